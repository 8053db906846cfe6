package unnamed;

/**
 * Exposes the fixed Source given at construction as a SourceProvider.
 */
public final class SourceHolder implements SourceProvider {
   public final Source source;
   // Named only by ReflectiveTask kind 0 that no file creates; it sets the cache (no file reads it).
   public DeferredValue cache;

   public SourceHolder(Source source) {
      this.source = source;
   }
}

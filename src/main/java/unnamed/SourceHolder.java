package unnamed;

/**
 * Exposes the fixed Source given at construction as a SourceProvider.
 */
public final class SourceHolder implements SourceProvider {
   public final Source source;

   public SourceHolder(Source source) {
      this.source = source;
   }
}

package unnamed;

/**
 * Holds the given CacheSettings and adds no behavior of its own.
 */
public final class DelegatingHolder {
   public final CacheSettings delegate;

   public DelegatingHolder(CacheSettings delegate) {
      this.delegate = delegate;
   }
}

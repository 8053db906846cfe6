package unnamed;

/**
 * Holds the given CacheSettings and adds no behavior of its own.
 */
public final class DelegatingHolder implements DelegatingHolderBase {
   public final CacheSettings delegate;
   /** The delegate under the name ServiceFactory kind 20 reads it by (RemoteSessionHolder's CacheSettings). */
   public final CacheSettings sessionSource;

   public DelegatingHolder(CacheSettings delegate) {
      this.delegate = delegate;
      this.sessionSource = delegate;
   }
}

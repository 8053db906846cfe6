/*
 * Adapts a ResourceHandle to AutoCloseable so try-with-resources can be used with it; close
 * forwards to the handle's own close.
 */
package unnamed;

public final class AutoCloseableWrapper implements AutoCloseable {
      public final ResourceHandle resource;

    public AutoCloseableWrapper(ResourceHandle resourceHandle) {
          this.resource = resourceHandle;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.resource.close();
    }
}

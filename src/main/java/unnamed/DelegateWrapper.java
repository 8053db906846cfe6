package unnamed;

public final class DelegateWrapper implements DataStoreApi {
    public final j63 delegate;

    public DelegateWrapper(j63 delegate) {
        this.delegate = delegate;
    }

    /** loadDownloadFile's name for the app directory {@code name} (j63's getDirectory, as FileCache.getFile). */
    public final java.io.File getFile(String name) {
        return delegate.getDirectory(name);
    }
}

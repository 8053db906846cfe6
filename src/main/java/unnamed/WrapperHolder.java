package unnamed;

public final class WrapperHolder {
    public final j63 delegate;

    public WrapperHolder(j63 delegate) {
        this.delegate = delegate;
    }

    /** The app's directories, under the name the stroke loader reads (StrokeStore = this holder). */
    public final j63 getDirectories() {
        return delegate;
    }

    /** The same directories under the name the stroke file writer reads. */
    public final j63 getDirectoryProvider() {
        return delegate;
    }
}

package unnamed;

public final class InternalStorageHolder {

    public final FileDirectoryProvider storage;

    /**
     * Keeps the given provider as is.
     */
    public InternalStorageHolder(FileDirectoryProvider storage) {
        this.storage = storage;
    }

    /** The storage as the named-directory store (FileCache, the one FileDirectoryProvider), as SearchEnginesSaver reads it. */
    public FileCache getCacheProvider() {
        return (FileCache) storage;
    }
}

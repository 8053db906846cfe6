package unnamed;

public final class InternalStorageHolder {

    public final FileDirectoryProvider storage;

    /**
     * Keeps the given provider as is.
     */
    public InternalStorageHolder(FileDirectoryProvider storage) {
        this.storage = storage;
    }
}

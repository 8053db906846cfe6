package unnamed;

/**
 * Wraps one store of the app's named directories (FileCache), fixed at construction.
 */
public final class ObjectHolder {
    public final FileDirectoryProvider value;

    public ObjectHolder(FileDirectoryProvider dataStore) {
        this.value = dataStore;
    }
}

package unnamed;

/**
 * Wraps one DataStore reference, fixed at construction.
 */
public final class ObjectHolder {
    public final DataStore value;

    public ObjectHolder(DataStore dataStore) {
        this.value = dataStore;
    }
}

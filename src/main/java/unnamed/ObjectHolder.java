package unnamed;

import androidx.datastore.core.DataStore;

/**
 * Wraps one DataStore reference, fixed at construction.
 */
public final class ObjectHolder {
    public final DataStore value;

    public ObjectHolder(DataStore dataStore) {
        this.value = dataStore;
    }
}

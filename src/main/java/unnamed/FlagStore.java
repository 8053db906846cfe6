/*
 * Holds a Boolean state that starts at false and a mutable int set of listeners, both created
 * fresh for each instance.
 */
package unnamed;

public final class FlagStore implements FlagSource, FlagStoreHolder {
    public final ValueState enabled;
    public final androidx.collection.MutableIntSet listeners;

    public FlagStore() {
        androidx.collection.MutableIntSet sharedSet = SetDefaults.EMPTY;
        this.listeners = new androidx.collection.MutableIntSet();
        this.enabled = StateFactory.of(Boolean.FALSE);
    }
}

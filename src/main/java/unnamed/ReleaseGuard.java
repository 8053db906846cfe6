/*
 * Draws a random key in [1, Integer.MAX_VALUE) at construction. release removes that key from the
 * owner's listeners and sets enabled to false once that set is empty.
 */
package unnamed;

public final class ReleaseGuard {
    public final FlagStore owner;
    public final int maxCount;

    public ReleaseGuard(FlagStore flagStore) {
        owner = flagStore;
        maxCount = kotlin.random.Random.Default.nextInt(1, Integer.MAX_VALUE);
    }

    public final void release() {
        FlagStore owner = this.owner;
        androidx.collection.MutableIntSet listeners = owner.listeners;
        listeners.remove(this.maxCount);
        if (listeners.getSize() == 0) {
            owner.enabled.set(null, Boolean.FALSE);
        }
    }
}

/*
 * Holds a fixed array of deferred values and a counter of how many have not yet completed. The
 * counter starts at the array length and is changed atomically through the static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {
    // The updater looks the counter field up by its name
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount$volatile");
    public final kotlinx.coroutines.Deferred[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAllState(kotlinx.coroutines.Deferred[] componentInterfaceArr) {
        this.deferreds = componentInterfaceArr;
        this.notCompletedCount$volatile = componentInterfaceArr.length;
    }
}

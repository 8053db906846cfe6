// Java static forward of kotlinx.coroutines.sync.Mutex.lock for the hubs' state machines,
// which pass their own continuation (Kotlin sees Mutex.lock as a suspend function and cannot).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class MutexOps {
    private MutexOps() {
    }

    /** Locks with no owner: Unit, or COROUTINE_SUSPENDED until the lock is handed over. */
    public static Object lock(Mutex mutex, Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }
}

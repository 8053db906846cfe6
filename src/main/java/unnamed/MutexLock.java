// Stands for kotlinx.coroutines.sync.Mutex (MutexKt.Mutex(false)); lock(Continuation) lets the hubs' hand-written state machines lock with their own continuation.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Each Mutex member forwards to one wrapped mutex, so all lock state lives there; the wrapper adds
 * only the one-argument lock.
 */
public final class MutexLock implements Mutex {
    /**
     * Starts unlocked, because Mutex(false) is passed locked = false.
     */
    private final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Locks with a null owner, so the matching release is unlock(null).
     */
    public Object lock(Continuation<? super Unit> continuation) {
        return mutex.lock(null, continuation);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    /**
     * The owner passed here has to match the owner that locked; a different owner makes the
     * wrapped mutex throw IllegalStateException.
     */
    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}

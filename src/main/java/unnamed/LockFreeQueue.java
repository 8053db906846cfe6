/*
 * Keeps a queue of Runnables without locks: a single volatile field points at the current
 * QueueCore, and every operation delegates to that core. When the core answers addLast with 1,
 * removeFirstOrNull with FROZEN_MARKER or close with false, the caller swings the field to
 * core.next() by compare-and-set and retries on whatever core is then current. Concurrent callers
 * may race on that swing; whichever thread wins, the others see that the field has moved and carry
 * on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    /**
     * The name string must match the declared field exactly, or newUpdater throws when the class
     * is initialised.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    // Looked up by name through stateUpdater.
    private volatile Object _cur$volatile;

    public LockFreeQueue() {
        _cur$volatile = new QueueCore(8, false);
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater updater = stateUpdater;
            QueueCore core = (QueueCore) updater.get(this);
            int result = core.addLast(runnable);
            // 0 means the item was stored and 2 means it was refused and reported as false; any
            // other code besides 1 simply loops and rereads the core.
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                // The current core is frozen: try to move on to its successor.
                QueueCore next = core.next();
                while (true) {
                    // The inner loop ends once this thread swaps the field or sees that another
                    // thread has already moved it off core.
                    if (updater.compareAndSet(this, core, next)) {
                        break;
                    } else if (updater.get(this) != core) {
                        break;
                    }
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = stateUpdater;
            QueueCore core = (QueueCore) updater.get(this);
            if (!core.close()) {
                QueueCore next = core.next();
                while (true) {
                    if (updater.compareAndSet(this, core, next)) {
                        break;
                    } else if (updater.get(this) != core) {
                        break;
                    }
                }
            } else {
                return;
            }
        }
    }

    public final int size() {
        QueueCore core = (QueueCore) stateUpdater.get(this);
        core.getClass();
        long h = QueueCore.stateUpdater.get(core);
        // The two masks select 30-bit fields of the core's state word, bits 0-29 and bits 30-59.
        // The size is their difference kept modulo 2^30, so wraparound still counts correctly: an
        // upper field of 1 and a lower field of 1073741822 give 3.
        return (((int) ((h & 1152921503533105152L) >> 30)) - (((int) ((h & 1073741823) >> 0)) & 1073741823)) & 1073741823;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater updater = stateUpdater;
            QueueCore core = (QueueCore) updater.get(this);
            Object d = core.removeFirstOrNull();
            if (d == QueueCore.FROZEN_MARKER) {
                QueueCore next = core.next();
                while (true) {
                    if (updater.compareAndSet(this, core, next)) {
                        break;
                    } else if (updater.get(this) != core) {
                        break;
                    }
                }
            } else {
                return d;
            }
        }
    }
}

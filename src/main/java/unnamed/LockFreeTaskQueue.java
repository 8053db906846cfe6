/*
 * Presents a single task queue built on a chain of LockFreeTaskQueueCore segments. The current
 * segment sits in _cur$volatile, which is read and swapped through Unsafe at offset a. Each
 * operation reads the current segment and delegates to it. When the segment signals that it cannot
 * serve the call (addLast returning 1, close returning false, or removeFirstOrNull returning
 * REMOVE_FROZEN), the queue moves the pointer to core.next() and retries.
 */
package unnamed;

public class LockFreeTaskQueue {
    /**
     * a is the field offset of _cur$volatile, resolved once at class load. Any failure is rethrown
     * unchecked, so class initialization fails.
     */
    public static final long a;
    private volatile Object _cur$volatile;

    static {
        try {
            a = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LockFreeTaskQueue() {
        // The queue starts with one core built with 8 and false.
        this._cur$volatile = new LockFreeTaskQueueCore(8, false);
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, a);
            int result = core.addLast(runnable);
            // Result 0 returns true and result 2 returns false. Result 1 advances to the next
            // core, and any other value simply loops again.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result == 2) {
                    return false;
                }
            } else {
                LockFreeTaskQueueCore next = core.next();
                // The loop retries the CAS only while the field still holds this core; once any
                // thread has advanced it, the loop stops and the outer loop rereads.
                do {
                } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, a, core, next) && UnsafeAccess.UNSAFE.getObjectVolatile(this, a) == core);
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, a);
            if (core.close()) {
                return;
            }
            LockFreeTaskQueueCore next = core.next();
            do {
            } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, a, core, next) && UnsafeAccess.UNSAFE.getObjectVolatile(this, a) == core);
        }
    }

    public final int size() {
        LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, a);
        core.getClass();
        long longVolatile = UnsafeAccess.UNSAFE.getLongVolatile(core, LockFreeTaskQueueCore.g);
        // The state long is read at offset g. Bits 30–59 form one 30-bit field and bits 0–29
        // another, and the result is their difference masked to 30 bits, so it wraps correctly.
        // For example, with an upper field of 1 and a lower field of 0x3ffffffe, (1 − 1073741822)
        // & 0x3fffffff = 3.
        return (((int) ((longVolatile & 0xfffffffc0000000L) >> 30)) - ((int) (longVolatile & 0x3fffffffL))) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, a);
            Object element = core.removeFirstOrNull();
            // Any value other than REMOVE_FROZEN, null included, is returned as is. REMOVE_FROZEN
            // means this core can no longer be used, so the queue advances.
            if (element != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return element;
            }
            LockFreeTaskQueueCore next = core.next();
            do {
            } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, a, core, next) && UnsafeAccess.UNSAFE.getObjectVolatile(this, a) == core);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coordinates a waiting thread with cancellation through a four-state int: 0 waiting, 1 completed,
 * 2 cancellation under way, 3 waiter interrupted. The thread that constructs the object is the one
 * interrupted on cancellation. complete and onCancelled compete with compare-and-swap on that
 * state, so only one of them claims it, and complete also clears the interrupt that a finished
 * cancellation leaves behind.
 */
package unnamed;

public final class WaiterCancellation extends oa3 {
    public final static long STATE_OFFSET;
    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(WaiterCancellation.class.getDeclaredField("_state$volatile"));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    public final Thread waiter;

    public WaiterCancellation() {
        super();
        // Construct this on the thread that will wait, since that thread is the interrupt target.
        waiter = Thread.currentThread();
    }

    public Releasable disposable;

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    public final void complete() {
        int state;
        for (; ; ) {
            state = (int) UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET);
            if (state == 0) {
                if (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, state, 1))
                    continue;
                else {
                    // Winning the switch to 1 means no interrupt is coming, so the registered
                    // disposable is released.
                    Releasable handle = disposable;
                    if (handle != null) {
                        handle.release();
                    }
                    return;
                }
            } else if (state != 2) {
                if (state != 3) {
                    illegalState(state);
                    throw null;
                } else {
                    Thread.interrupted();
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isSingleShot() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        int state;
        for (; ; ) {
            state = (int) UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET);
            if (state == 0) {
                // Only a switch from 0 to 2 goes on to interrupt. States 1, 2 and 3 return at
                // once, and any other value throws.
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, state, 2)) {
                    break;
                } else {
                    continue;
                }
            }
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        illegalState(state);
                        throw null;
                    }
                }
            }
            return;
        }
        waiter.interrupt();
        // State 3 is written after the interrupt, so a spinning complete clears the flag only once
        // it has been set.
        UnsafeAccess.UNSAFE.putIntVolatile(this, STATE_OFFSET, 3);
    }
    private volatile int _state$volatile;


    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }
}

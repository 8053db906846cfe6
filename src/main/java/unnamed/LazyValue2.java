/*
 * Holds an ss3 that starts as the UNINITIALIZED marker; get delegates to whatever value currently
 * holds, and addCallback either runs a callback with the value or queues it on waiters.
 */
package unnamed;

public final class LazyValue2 implements ss3 {
    public static final bi0 UNINITIALIZED = new bi0(5);
    public static final aw2 FACTORY = new aw2(8);
    public volatile ss3 value;
    public v01 waiters;

    public LazyValue2(aw2 waiters, ss3 value) {
        this.waiters = waiters;
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value.get();
    }

    /**
     * The unlocked read of the volatile field is a fast path, and the locked re-read catches a
     * value stored in between. This way a callback is either queued or invoked, never dropped, and
     * it always runs outside the lock.
     */
    public final void addCallback(v01 callback) {
        ss3 current;
        ss3 value = this.value;
        if (value != UNINITIALIZED) {
            callback.d(value);
            return;
        }
        synchronized (this) {
            current = this.value;
            if (current == UNINITIALIZED) {
                this.waiters = new k5(12, this.waiters, callback);
                current = null;
            }
        }
        if (current != null) {
            callback.d(current);
        }
    }

}

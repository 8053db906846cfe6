/*
 * Watchdog thread that starts itself on construction and waits up to timeoutMillis on doneLatch.
 * If the latch is not counted down in time, or the wait is interrupted, it calls onTimeout on the
 * listener and sets timedOut. The listener is held through a WeakReference, so the watchdog does
 * not keep it alive. A collected listener gets no callback, and timedOut then stays false.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch doneLatch;
    public final WeakReference ownerRef;
    public final long timeoutMillis;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutListener timeoutListener, long timeoutMillis) {
        this.ownerRef = new WeakReference(timeoutListener);
        this.timeoutMillis = timeoutMillis;
        // A count of 1 means one countDown releases the wait.
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        // start runs last, after every field is assigned, so run sees the final values.
        start();
    }

    @Override
    public final void run() {
        WeakReference weakReference = this.ownerRef;
        try {
            // true means the latch was released before the timeout, so the thread ends without any
            // callback.
            if (this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            TimeoutListener timeoutListener = (TimeoutListener) weakReference.get();
            if (timeoutListener != null) {
                timeoutListener.onTimeout();
                // Set only after onTimeout returns, so an exception from onTimeout leaves timedOut
                // false.
                this.timedOut = true;
            }
        } catch (InterruptedException e) {
            // An interrupt is handled like an expired timeout.
            TimeoutListener listener = (TimeoutListener) weakReference.get();
            if (listener != null) {
                listener.onTimeout();
                this.timedOut = true;
            }
        }
    }
}

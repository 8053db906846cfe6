/*
 * Wraps a Callable as a FutureTask that raises a lock-guarded completion flag when the task
 * finishes. It also bounds very long timed waits on the result.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureTask extends FutureTask implements ListenableFuture {
    public final LockedFlag completionFlag = new LockedFlag((byte) 3);

    public ListenableFutureTask(Callable callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        // The flag is checked and set under its lock, so once it is set, later done calls return
        // without touching it.
        LockedFlag flag = this.completionFlag;
        synchronized (flag.lock) {
            if (flag.value) {
                return;
            }
            flag.value = true;
        }
    }

    @Override // java.util.concurrent.FutureTask, java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to nanoseconds first. Anything above 2147483647999999999 ns is
        // rerun as a wait in nanoseconds clamped to that bound, and shorter waits pass through
        // unchanged.
        long nanos = unit.toNanos(timeout);
        if (nanos <= 2147483647999999999L) {
            return super.get(timeout, unit);
        }
        return super.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}

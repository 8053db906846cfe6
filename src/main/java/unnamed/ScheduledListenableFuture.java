/*
 * Listenable future whose timing comes from a ScheduledFuture. The constructor schedules a task
 * that wraps this object and keeps the returned handle. Delay, ordering and cancellation are
 * forwarded to that handle.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledListenableFuture extends AbstractListenableFuture implements ScheduledFuture {
    public final ScheduledFuture scheduledFuture;

    public ScheduledListenableFuture(TaskScheduler taskScheduler) {
        this.scheduledFuture = taskScheduler.schedule(new DelegatingHolder2(16, this));
    }

    @Override
    public final void cancel() {
        // Interruption is requested only when the stored value is a Cancellation flagged as
        // interrupted; otherwise the scheduled task is cancelled without interrupting.
        this.scheduledFuture.cancel(this.value instanceof Cancellation && ((Cancellation) this.value).wasInterrupted);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed object2 = (Delayed) o;
        return this.scheduledFuture.compareTo(object2);
    }
}

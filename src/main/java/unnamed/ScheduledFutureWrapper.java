/*
 * Joins a listenable task with the ScheduledFuture that schedules it: results, listeners,
 * completion and cancel state come from delegate, while delay and ordering come from
 * scheduledDelegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper implements ScheduledFuture, ListenableTask, Future {
    public final AbstractFutureTask delegate;
    public final ScheduledFuture scheduledDelegate;

    public ScheduledFutureWrapper(AbstractFutureTask abstractFutureTask, ScheduledFuture scheduledFuture) {
        this.delegate = abstractFutureTask;
        this.scheduledDelegate = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    /**
     * Forwards the cancel request to delegate alone and returns its answer.
     */
    public final boolean b(boolean z) {
        return this.delegate.cancel(z);
    }

    /**
     * The schedule is cancelled only when delegate's cancel succeeded; if the task had already
     * finished, cancel returns false and the scheduled entry is left as it is.
     */
    public final boolean cancel(boolean z) {
        boolean b = b(z);
        if (b) {
            this.scheduledDelegate.cancel(z);
        }
        return b;
    }

    /**
     * Ordering follows the scheduled delays, so the argument must be a Delayed, or the cast
     * throws.
     */
    public final int compareTo(Object obj) {
        return this.scheduledDelegate.compareTo((Delayed) obj);
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledDelegate.getDelay(timeUnit);
    }

    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}

/*
 * Scheduled executor that forwards to a delegate but wraps each task first, returning a future
 * that pairs the wrapper task with the delegate's future. close shuts the delegate down and waits
 * for it to finish.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ForwardingExecutor implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        // The common pool is never shut down, and an executor that has already terminated needs
        // nothing.
        if (this != ForkJoinPool.commonPool() && !isTerminated()) {
            shutdown();
            boolean z = false;
            boolean z2 = false;
            while (!z) {
                try {
                    // Waits in one-day slices until termination is confirmed; a false result just
                    // loops again.
                    z = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt turns the graceful shutdown into shutdownNow; later
                    // interrupts are ignored and the waiting goes on.
                    if (!z2) {
                        shutdownNow();
                        z2 = true;
                    }
                }
            }
            // Once the executor has terminated, restores the thread's interrupt flag, which
            // catching InterruptedException cleared.
            if (z2) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        RunnableTask runnableTask = new RunnableTask(callable);
        return new ScheduledFutureWrapper(runnableTask, this.delegate.schedule(runnableTask, j, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // The Runnable is adapted to a Callable returning null, so both schedule overloads share
        // RunnableTask.
        RunnableTask runnableTask = new RunnableTask(Executors.callable(runnable, null));
        return new ScheduledFutureWrapper(runnableTask, this.delegate.schedule(runnableTask, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Periodic tasks use RepeatingTask instead, for both fixed rate and fixed delay.
        RepeatingTask repeatingTask = new RepeatingTask(runnable);
        return new ScheduledFutureWrapper(repeatingTask, this.delegate.scheduleAtFixedRate(repeatingTask, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RepeatingTask repeatingTask = new RepeatingTask(runnable);
        return new ScheduledFutureWrapper(repeatingTask, this.delegate.scheduleWithFixedDelay(repeatingTask, j, j2, timeUnit));
    }
}

/*
 * Executor with two modes chosen by the constructor. Built on an ExecutorService, tail starts as a
 * completed FutureResult, execute hands tasks straight to that executor, and enqueue chains each
 * runnable onto tail. Built on a plain Executor, tail stays null and execute collects tasks in an
 * ArrayDeque, submitting the shared DelayedTask worker only when runState shows none is pending.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Each enqueued task is chained onto the current tail and becomes the new tail.
 * <p>
 * Built on a plain Executor (the second constructor):
 * Runs submitted tasks one at a time through a single worker on the wrapped executor.
 */
public final class SerialExecutor implements Executor {

    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    public final Object lock = new Object();
    public final Executor executor;
    public FutureResult tail;

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * Starts at 1; execute sets 2 before submitting the worker and 3 after a submit that
     * succeeded, and at 3 or 4 it only queues the task.
     */
    public int runState = 1;
    /**
     * Read before the submit and compared after it, so the step from 2 to 3 is skipped if the
     * count changed meanwhile.
     */
    public long cancellationCount = 0;
    public final DelayedTask worker = new DelayedTask(this);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.tail = DurationFactory.completed(null);
    }

    public SerialExecutor(Executor executor) {
        Preconditions2.checkNotNull(executor);
        this.executor = executor;
    }

    public final FutureResult enqueue(Runnable runnable) {
        FutureResult next;
        synchronized (this.lock) {
            // Done under the lock so concurrent enqueue calls each chain onto the previous call's
            // result; the runnable is wrapped in a TaskRunnable with case 15.
            next = this.tail.d(this.executor, new TaskRunnable(15, runnable));
            this.tail = next;
        }
        return next;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable task) {
        // Only the ExecutorService constructor sets a tail.
        if (this.tail != null) {
            this.executor.execute(task);
            return;
        }
        long oldRunCount;
        RunnableTaskWrapper taskWrapper;
        Preconditions2.checkNotNull(task);
        synchronized (this.queue) {
            int i = this.runState;
            if (i == 4 || i == 3) {
                this.queue.add(task);
                return;
            }
            oldRunCount = this.cancellationCount;
            // Only tasks added on the submitting path are wrapped; removeLastOccurrence looks for
            // this wrapper if the submit fails.
            taskWrapper = new RunnableTaskWrapper(task, 1);
            this.queue.add(taskWrapper);
            this.runState = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error t) {
            synchronized (this.queue) {
                int state = this.runState;
                // The wrapper is taken back only while the state is still 1 or 2.
                boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(taskWrapper);
                // A failure other than rejection always propagates; a rejection propagates only
                // when the wrapper was removed and is swallowed when the wrapper was already gone
                // from the queue.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }
        // Checked without the lock first, then again under it together with the count.
        if (this.runState == 2) {
            synchronized (this.queue) {
                if (this.cancellationCount == oldRunCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Each enqueued task is chained onto the current tail and becomes the new tail.
 */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public FutureResult tail;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        // The tail starts as an already completed result, so the first enqueue has something to
        // chain onto.
        this.tail = DurationFactory.completed(null);
    }

    public final FutureResult enqueue(Runnable runnable) {
        FutureResult next;
        // The lock makes reading and replacing the tail one step, so two concurrent enqueues
        // cannot chain onto the same tail.
        synchronized (this.lock) {
            next = this.tail.d(this.executor, new TaskRunnable(15, runnable));
            this.tail = next;
        }
        return next;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Runs the task directly on the executor, outside the chain and with no ordering against
        // enqueued tasks.
        this.executor.execute(runnable);
    }
}

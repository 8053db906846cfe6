/*
 * Blocks the calling thread until a task completes or a time limit passes, then returns on success
 * or throws according to the task's state. Completion is observed through a latch counted down by
 * a listener that runs on a single-threaded executor. A shutdown hook stops that executor at
 * process exit.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

    public static final ExecutorService executor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        CountingThreadFactory threadFactory = new CountingThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        // One core thread and one max thread with an unbounded queue, so the discard policy drops
        // tasks only once the pool is shut down.
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new ShutdownTask(service),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = service;
    }

    // Waits a bounded time (shorter on the main thread), then returns or throws by the task's state.
    public static void await(FutureResult task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.addCompleteListener(executor, new CallbackDispatcher(20, countDownLatch));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The wait is 3 s on the main looper's thread and 4 s elsewhere. A timeout is not read
            // from await's return value; the task state checked below decides the outcome instead.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // Reached when the latch timed out while the task was still incomplete.
        throw new TimeoutException();
    }
}

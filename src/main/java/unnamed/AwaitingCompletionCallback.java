/*
 * Completes a TaskCompletionSource once an earlier step finishes. A failure is passed on as the
 * source's exception. On success the stored result is set, either at once or, when awaitThread is
 * true, after starting a thread for the task and waiting a bounded time for it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AwaitingCompletionCallback implements OnCompleteListener
{
    public final BlockingTask task;
    public final TaskCompletionSource completer;
    public final boolean awaitThread;
    public final TaskResult result;

    public AwaitingCompletionCallback(final BlockingTask task, final TaskCompletionSource completer, final boolean awaitThread, final TaskResult result)
    {
        this.task = task;
        this.completer = completer;
        this.awaitThread = awaitThread;
        this.result = result;
    }

    @Override
    public final void onComplete(final Exception ex)
    {
        if (ex != null)
        {
            completer.setException(ex);
        } else
        if (awaitThread)
        {
            final TaskResult result = this.result;
            boolean interrupted = false;
            // The latch is handed to the new thread's runnable; waiting ends when the latch
            // reaches zero or the time runs out.
            final CountDownLatch completion = new CountDownLatch(1);
            (new Thread(new HighlightRunnable(20, task, completion))).start();
            final ExecutorService executor = SharedExecutors.executor;
            // Waits up to two seconds for the task thread, keeping the interrupt status.
            long timeoutNanos = TimeUnit.SECONDS.toNanos(2L);
            final long deadline = System.nanoTime() + timeoutNanos;
            try
            {
                while (true)
                {
                    try
                    {
                        // A timeout also breaks the loop, so the result is set even if the thread
                        // has not finished.
                        completion.await(timeoutNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (final InterruptedException ie)
                    {
                        interrupted = true;
                    }
                    // After an interrupt, waiting resumes with only the time left; an interrupt at
                    // half a second leaves about 1.5 seconds.
                    timeoutNanos = deadline - System.nanoTime();
                }
            } finally
            {
                if (interrupted)
                {
                    Thread.currentThread().interrupt();
                }
            }
            completer.setResult(result);
        } else
        {
            completer.setResult(this.result);
        }
    }
}

/*
 * Adapts a plain java.util.concurrent Executor into a coroutine dispatcher that can also schedule
 * delays. dispatch runs tasks on the executor, while invokeOnTimeout and scheduleResumeAfterDelay
 * use it only when it is a ScheduledExecutorService and otherwise hand the work to
 * FallbackExecutor. When the executor rejects a task, the job found under JobKey.KEY in the
 * context is cancelled with a CancellationException wrapping the rejection, and the work still
 * goes to a fallback. Equality, hashing and toString all follow the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorBackedDispatcher implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelPolicyMethod;
        try {
            // For a ScheduledThreadPoolExecutor, the method held in ExecutorReflection is invoked
            // with TRUE when it is available; a null method or any throw leaves the executor as it
            // was.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null && (method = ExecutorReflection.removeOnCancelPolicyMethod) != null) {
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable unused) {
            // the policy is optional; failures are ignored
        }
    }

    @Override
    public final TaskHandle invokeOnTimeout(long delayMillis, Runnable runnable, JobContext context) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFutureSchedule = null;
        Executor executor = this.executor;
        scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFutureSchedule = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // A rejected schedule cancels the caller's job but leaves the future null, so the
                // timeout still goes to FallbackExecutor below and that fallback's handle is
                // returned.
                CancellationException cancellation = MegaUtils.createCancellationException("The task was rejected", e);
                CancellableJob job = (CancellableJob) context.get(JobKey.KEY);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
        return scheduledFutureSchedule != null ? new FutureDisposableHandle(scheduledFutureSchedule) : FallbackExecutor.INSTANCE.invokeOnTimeout(delayMillis, runnable, context);
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        // Only an ExecutorService is shut down, and shutdown lets already queued tasks finish; for
        // a plain Executor, close does nothing.
        if (executor instanceof ExecutorService) {
            ExecutorService executorService2 = (ExecutorService) executor;
            executorService = executorService2;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal exactly when they wrap the same executor instance, which
        // matches the identity hash below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(JobContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellation = MegaUtils.createCancellationException("The task was rejected", e);
            CancellableJob job = (CancellableJob) context.get(JobKey.KEY);
            if (job != null) {
                job.cancel(cancellation);
            }
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // After the job is cancelled, the runnable is still handed to IoScheduler, so work
            // already dispatched is not dropped.
            IoScheduler.INSTANCE.dispatch(context, runnable);
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long delayMillis, ResumableContinuation continuation) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFutureSchedule = null;
        Executor executor = this.executor;
        scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(this, continuation, (byte) 12, false);
            JobContext context = continuation.context;
            try {
                scheduledFutureSchedule = scheduledExecutorService.schedule(resumeTask, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = MegaUtils.createCancellationException("The task was rejected", e);
                CancellableJob job = (CancellableJob) context.get(JobKey.KEY);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
        if (scheduledFutureSchedule != null) {
            // On success, the scheduled future is tied to the continuation's cancellation through
            // ScheduledFutureHandle. When scheduling failed or there is no scheduler,
            // FallbackExecutor takes over the whole delay.
            continuation.invokeOnCancellation(new ScheduledFutureHandle(scheduledFutureSchedule, (byte) 0));
        } else {
            FallbackExecutor.INSTANCE.scheduleResumeAfterDelay(delayMillis, continuation);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}

/*
 * Holds a task with its delay and time unit; on schedule, it wraps the task with the completer and
 * hands it to the executor's delegate scheduler.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ScheduledAction {
    public final byte kind;
    public final DelegatingScheduler executor;
    public final Object task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTask(DelegatingScheduler executor, Object task, long delay, TimeUnit unit, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(BrowserViewAdapter completer) {
        byte kind = this.kind;
        TimeUnit unit = this.unit;
        long delay = this.delay;
        Object task = this.task;
        DelegatingScheduler executor = this.executor;
        // Kind 0 treats the task as a Runnable and every other kind as a Callable, so a task of
        // the other type throws ClassCastException on the cast.
        switch (kind) {
            case 0:
                {
                    Runnable runnable = (Runnable) task;
                    return executor.delegate.schedule(new RunnableTask(executor, runnable, completer, (byte) 1), delay, unit);
                }
            default:
                {
                    Callable callable = (Callable) task;
                    return executor.delegate.schedule(new CallableTask(executor, callable, completer, (byte) 0), delay, unit);
                }
        }
    }
}

/*
 * Runs submitted tasks one at a time on an underlying executor, in submission order. execute wraps
 * each task, queues it under lock and starts the queue only when active is null. scheduleNext
 * polls the next wrapper into active and hands it on, leaving active null when the queue is empty
 * so the next execute restarts it. mode picks the wrapper type and locking style; it comes from
 * the first constructor's argument, or is 2 for the SwitchableExecutor constructor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {

    public final Executor executor;
    public final ArrayDeque tasks;
    public Runnable active;
    public final Object lock;
    public final int mode;

    /**
     * Both branches build the same state; mode matters only to execute and scheduleNext, where any
     * value other than 0 or 1 takes the default branch.
     */
    public SerialExecutor2(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1 -> {
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
            }
            default -> {
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
            }
        }
    }

    public SerialExecutor2(SwitchableExecutor switchableExecutor) {
        this.mode = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = switchableExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                synchronized (this.lock) {
                    // Each wrapper is given this executor along with the task.
                    this.tasks.add(new DelayedTask(13, this, runnable));
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                }
                return;
            }
            case 1: {
                synchronized (this.lock) {
                    this.tasks.offer(new HighlightRunnable(runnable, this));
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                }
                return;
            }
            default: {
                synchronized (this.lock) {
                    this.tasks.add(new HighlightRunnable(0, this, runnable));
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                }
                return;
            }
        }
    }

    public final void scheduleNext() {
        switch (this.mode) {
            // Mode 0 takes no lock here and relies on its caller holding lock, as execute does.
            case 0: {
                Runnable next = (Runnable)this.tasks.poll();
                this.active = next;
                if (next != null) {
                    this.executor.execute(next);
                }
                return;
            }
            case 1: {
                // Modes 1 and 2 lock on their own; Java monitors are reentrant, so the call from
                // inside execute's synchronized block does not deadlock.
                synchronized (this.lock) {
                    Object next = this.tasks.poll();
                    Runnable runnable = this.active = (Runnable)next;
                    if (next != null) {
                        this.executor.execute(runnable);
                    }
                }
                return;
            }
            default: {
                synchronized (this.lock) {
                    Runnable next = (Runnable)this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        ((SwitchableExecutor)this.executor).execute(next);
                    }
                }
                return;
            }
        }
    }
}

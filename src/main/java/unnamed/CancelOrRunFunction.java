/*
 * Function whose behavior is chosen by kind. Kind 0 takes a Request and builds a ScopedJob with a
 * fresh id from ModuleRegistry, using second and third as its two functions. Any other kind takes
 * a Throwable. If the Throwable is a worker stop, it records the stop reason on the worker held in
 * second. It then always cancels the future held in third.
 */
package unnamed;

import androidx.work.impl.WorkerStoppedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOrRunFunction implements Function1 {
    public final int kind;
    public final Object second;
    public final Object third;

    public CancelOrRunFunction(int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Request request = (Request) arg;
                long id;
                // The lock makes the read and the increment one step, so two concurrent calls
                // never get the same id. For example, a counter of 5 gives id 5 and leaves 6.
                synchronized (ModuleRegistry.lock) {
                    id = ModuleRegistry.counter;
                    ModuleRegistry.counter = 1 + id;
                }
                Function1 first = (Function1) this.second;
                Function1 last = (Function1) this.third;
                return new ScopedJob(id, request, first, last);
            }
            default: {
                Throwable error = (Throwable) arg;
                if (error instanceof WorkerStoppedException) {
                    StoppableWorker worker = (StoppableWorker) this.second;
                    int reason = ((WorkerStoppedException) error).getReason();
                    // compareAndSet stores the reason only while the counter still holds -256, so
                    // the first recorded reason wins and later stops leave it unchanged.
                    worker.counter.compareAndSet(-256, reason);
                }
                ((CancellableFuture) this.third).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * The mode chosen at construction decides what follows the wrapped run: mode 0 reports an
 * Exception to the owner's future and rethrows it, mode 1 reports it and returns normally, and any
 * other mode also completes the future with a null result on success.
 */
package unnamed;

/**
 * Runs a runnable and reports its failure (and, in the default mode, its result) to the owner's future.
 */
public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final Runnable runnable;
    public final DelegatingHolder2 owner;

    public GuardedRunnable(Runnable runnable, DelegatingHolder2 delegatingHolder2, int mode) {
        this.mode = mode;
        this.runnable = runnable;
        this.owner = delegatingHolder2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Runnable runnable = this.runnable;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ScheduledListenableFuture) this.owner.target).setException(e);
                    // Rethrowing lets the executing thread see the failure too; the future has
                    // already been failed by then.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.runnable;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    ((ScheduledListenableFuture) this.owner.target).setException(e2);
                    return;
                }
            default:
                Runnable runnable3 = this.runnable;
                // Only Exception is caught in every mode; an Error escapes without reaching the
                // future.
                TaskCallback taskCallback = (ScheduledListenableFuture) this.owner.target;
                try {
                    runnable3.run();
                    taskCallback.setResult(null);
                    return;
                } catch (Exception e3) {
                    taskCallback.setException(e3);
                    return;
                }
        }
    }
}

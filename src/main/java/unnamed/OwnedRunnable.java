package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Wraps a work item and records the thread that owns it.
 */
public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final WorkItem task;

    public OwnedRunnable(WorkItem task) {
        this.task = task;
    }

    /**
     * Records the owning thread through AbstractOwnableSynchronizer.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    /**
     * Running this object does nothing. The wrapped item is never run from here.
     */
    @Override
    public final void run() {
        // do nothing
    }

    @Override
    public final String toString() {
        return task.toString();
    }
}

/*
 * Runs the stored task at most once. The first caller sets started and running under the lock and
 * then runs the task outside it, while later callers return at once. The finally block clears
 * running and calls notifyAll even if the task throws, so threads waiting on this monitor can
 * check running again.
 */
package unnamed;

public final class OnceRunner {
    public boolean started;
    public boolean running;
    public Object task;

    public void run() {
        SqliteEventStoreOperation localTask;
        synchronized (this) {
            if (started) {
                return;
            }

            started = true;
            running = true;
            // The task is read under the same lock that sets started, so exactly one caller gets
            // it. A task of another type throws ClassCastException here, inside the lock.
            localTask = (SqliteEventStoreOperation) task;
        }

        try {
            // A null task still counts as started, so a task assigned later never runs.
            if (localTask != null) {
                var runnable = (Runnable) localTask.arg3;
                var supplier = (TimelineNode) localTask.arg1;
                var callback = (Runnable) localTask.arg2;
                // arg3 takes priority; only without it are arg1's perform and then arg2 run, in
                // that order.
                if (runnable == null) {
                    supplier.perform();
                    callback.run();
                } else {
                    runnable.run();
                }
            }
        } finally {
            // Wake up threads waiting for the task to finish, also when it failed
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }
}

/*
 * Delivers a finished BaseTask to one listener on a given executor, with the constructor fixing a
 * kind code: 0 cancel, 1 complete, 2 failure, 3 success, 4 continuation. onEvent checks the task's
 * state against that kind and, when it applies, posts a runnable carrying this dispatcher and, in
 * most kinds, the task. onResult, onFailure and onCanceled forward into the listener cast to
 * PendingTask, so with any other listener type they throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements TaskListener, SuccessCallback, FailureCallback, CancelCallback {

    public TaskDispatcher(Executor executor, SuccessCallback listener) {

        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, CancelCallback listener) {

        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onEvent(BaseTask task) {
        byte kind = this.kind;
        Executor executor = this.executor;
        switch (kind) {
            case 0:
                // Kind 0 posts only for a canceled task; a finished, uncanceled task is ignored.
                if (!((PendingTask) task).canceled) {
                    return;
                }
                synchronized (this.lock) {
                }
                executor.execute(new ListenerRunnable(this, (byte) 3));
                return;
            case 1:
                synchronized (this.lock) {
                }
                executor.execute(new TaskRunnable(this, task, (byte) 28));
                return;
            case 2:
                // Kind 2 needs both checks: a canceled task is also not successful, and this keeps
                // cancellation from reaching a failure listener.
                if (!task.isSuccessful() && !((PendingTask) task).canceled) {
                    synchronized (this.lock) {
                    }
                    executor.execute(new TaskCallbackRunnable(this, task, (byte) 1));
                    return;
                }
                return;
            case 3:

                // Kind 3 posts only on success; failures and cancellations are dropped.
                if (!task.isSuccessful()) {
                    return;
                }
                synchronized (this.lock) {
                }
                executor.execute(new TaskCallbackRunnable(this, task, (byte) 8));
                return;
            default:
                // Kind 4 posts for every outcome and leaves the state check to the posted
                // runnable.
                TaskCallbackRunnable t = new TaskCallbackRunnable(this, task, (byte) 14);
                executor.execute(t);
                return;
        }
    }

    @Override
    public final void onCanceled() {
        PendingTask pendingTask = (PendingTask) this.listener;
        pendingTask.setCanceled();
    }

    @Override
    public final void onResult(Object obj) {
        PendingTask pendingTask = (PendingTask) this.listener;
        pendingTask.setResult(obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        PendingTask pendingTask = (PendingTask) this.listener;
        pendingTask.setException(exc);
    }

    /**
     * Set only by the constructors; it picks the onEvent branch.
     */
    public final byte kind;

    public final Object listener;
    public final Object lock;
    public final Executor executor;


    public TaskDispatcher(Executor executor, FailureCallback listener) {

        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, CompleteCallback listener) {

        kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, TaskContinuation continuation, PendingTask task) {
        kind = 4;
        this.executor = executor;
        // In this kind, lock holds the continuation rather than a new monitor object, and listener
        // holds the task to complete.
        this.lock = continuation;
        this.listener = task;
    }
}

/*
 * Bridges task callbacks to a CompletionTask: success, failure and completion set its result,
 * exception or canceled state, while events are run on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements ResultListener3, ResultCallback, ResultCallback2, Completable {
    public final byte mode;
    public final Executor executor;
    public final TaskListener listener;
    public final CompletionTask completionSource;

    public ExecutorTaskListener(Executor executor, TaskListener listener, CompletionTask completionSource, byte mode) {
        this.mode = mode;
        this.executor = executor;
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Object result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onEvent(ResultEvent event) {
        // In both branches the event is wrapped in an EventRunnable with this listener and posted
        // to executor; mode 0 passes code 25 and any other mode passes 26.
        switch (this.mode) {
            case 0:
                EventRunnable runnable = new EventRunnable(this, event, (byte) 25);
                this.executor.execute(runnable);
                break;
            default:
                EventRunnable otherRunnable = new EventRunnable(this, event, (byte) 26);
                this.executor.execute(otherRunnable);
        }
    }

    /**
     * complete() marks the completion source canceled instead of setting a result.
     */
    @Override
    public final void complete() {
        this.completionSource.setCanceled();
    }
}

/*
 * Bridges a Play services Task to a coroutine: on completion, the task's outcome resumes or
 * cancels the waiting continuation.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CancellableContinuation;

public final class TaskCompletionListener implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public TaskCompletionListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        // An exception takes precedence and resumes the continuation with a failure from
        // CoroutineUtils.wrap.
        Exception exception = task.getException();
        if (exception == null) {
            // The task must be a FutureResult, since it is cast to read nullResult.
            if (((FutureResult) task).nullResult) {
                this.continuation.cancel(null);
                return;
            }
            this.continuation.resumeWith(task.getResult());
            return;
        }
        this.continuation.resumeWith(CoroutineUtils.wrap(exception));
    }
}

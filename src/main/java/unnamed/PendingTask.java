// Stands for Play services' com.google.android.gms.tasks.Task (play-services-tasks): wraps a real Task and forwards every member to it.
package unnamed;

import android.app.Activity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Holds no state of its own. Each added listener goes onto the wrapped task, and each method
 * returns what the wrapped task returns, not this wrapper, so a call chain continues on the
 * delegate.
 */
public class PendingTask<TResult> extends Task<TResult> {
    /**
     * The only delegate. The constructor does not check it, so a null task makes every member
     * throw NullPointerException on first use.
     */
    public final Task<TResult> task;

    public PendingTask(Task<TResult> task) {
        this.task = task;
    }

    // The callers' names: addListener is the addOn*Listener that the listener's type picks; succeeded/result are isSuccessful/getResult.
    public Task<TResult> addListener(Executor executor, OnSuccessListener<? super TResult> listener) { return task.addOnSuccessListener(executor, listener); }
    /**
     * The overload is picked at compile time from the listener's declared type. A listener that
     * implements more than one of these interfaces needs a cast to choose which.
     */
    public Task<TResult> addListener(Executor executor, OnFailureListener listener) { return task.addOnFailureListener(executor, listener); }
    public Task<TResult> addListener(Executor executor, OnCompleteListener<TResult> listener) { return task.addOnCompleteListener(executor, listener); }
    /**
     * Same as isSuccessful: false while the task is pending and false once it is canceled or has
     * failed.
     */
    public boolean succeeded() { return task.isSuccessful(); }
    /**
     * Same as getResult: it throws IllegalStateException before completion and
     * RuntimeExecutionException when the task failed, so callers check succeeded first.
     */
    public TResult result() { return task.getResult(); }

    @Override public Task<TResult> addOnCanceledListener(OnCanceledListener listener) { return task.addOnCanceledListener(listener); }
    /**
     * The Activity forms are the Tasks API's activity-scoped listeners, which are dropped when
     * that activity stops.
     */
    @Override public Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) { return task.addOnCanceledListener(activity, listener); }
    @Override public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) { return task.addOnCanceledListener(executor, listener); }
    @Override public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) { return task.addOnCompleteListener(listener); }
    @Override public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) { return task.addOnCompleteListener(activity, listener); }
    @Override public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) { return task.addOnCompleteListener(executor, listener); }
    @Override public Task<TResult> addOnFailureListener(OnFailureListener listener) { return task.addOnFailureListener(listener); }
    @Override public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) { return task.addOnFailureListener(activity, listener); }
    @Override public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) { return task.addOnFailureListener(executor, listener); }
    @Override public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) { return task.addOnSuccessListener(listener); }
    @Override public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) { return task.addOnSuccessListener(activity, listener); }
    @Override public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) { return task.addOnSuccessListener(executor, listener); }
    /**
     * Each continuation form returns a new Task made by the wrapped task. The result is not
     * wrapped in PendingTask.
     */
    @Override public <R> Task<R> continueWith(Continuation<TResult, R> continuation) { return task.continueWith(continuation); }
    @Override public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) { return task.continueWith(executor, continuation); }
    @Override public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) { return task.continueWithTask(continuation); }
    @Override public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) { return task.continueWithTask(executor, continuation); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) { return task.onSuccessTask(continuation); }
    @Override public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) { return task.onSuccessTask(executor, continuation); }
    /**
     * Null while the task is pending and null after it succeeds. It is set only for a failed task.
     */
    @Override public Exception getException() { return task.getException(); }
    @Override public TResult getResult() { return task.getResult(); }
    /**
     * If the failure is of the given type, it is rethrown as that type instead of being wrapped.
     */
    @Override public <X extends Throwable> TResult getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}

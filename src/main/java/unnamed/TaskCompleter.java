/*
 * Owns a Task and completes it once, either with a result or with an exception. The second
 * constructor also registers a listener on the owner's task, which forwards its completion here
 * through a CompletionForwarder.
 */
package unnamed;

public final class TaskCompleter {
    public final Task source;

    public TaskCompleter() {
        this.source = new Task();
    }

    public TaskCompleter(TaskOwner taskOwner) {
        this.source = new Task();
        CompletionForwarder completionForwarder = new CompletionForwarder(this);
        AnimatorHost animatorHost = new AnimatorHost(taskOwner, completionForwarder, (byte) 13);
        ((Task) taskOwner.task).addListener(TaskExecutors.DEFAULT, animatorHost);
    }

    /**
     * The exception must be non-null. Only the first completion wins: a task that is already
     * complete returns false and keeps its earlier outcome.
     */
    public final boolean setException(Exception exc) {
        Task task = this.source;
        task.getClass();
        Checks.requireNonNull("Exception must not be null", exc);
        // The completed check and the stores happen under the task's lock, so two racing
        // completions cannot both succeed.
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exc;
        }
        // Listeners are notified after the lock is released, so a listener that touches the task
        // does not run while the lock is held.
        task.listeners.flush(task);
        return true;
    }

    public final void setResult(Object obj) {
        this.source.setResult(obj);
    }
}

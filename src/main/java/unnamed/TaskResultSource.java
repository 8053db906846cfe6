/*
 * Owns a FutureResult that is completed with either a result or an exception. The second
 * constructor registers a listener on the token's target future on the primary shared executor.
 * That listener wraps the token with a callback bound to this source.
 */
package unnamed;

public final class TaskResultSource {
    public final FutureResult task = new FutureResult();

    public TaskResultSource() {
    }

    public TaskResultSource(CallbackHolder token) {
        CallbackHolder callback = new CallbackHolder(18, this);
        token.getClass();
        CallbackHolder wrapped = new CallbackHolder(token, callback);
        ((FutureResult) token.target).addListener(SharedInstances.primary, wrapped);
    }

    public final void setException(Exception exc) {
        FutureResult futureResult = this.task;
        futureResult.getClass();
        ArgChecks.checkNotNull(exc, "Exception must not be null");
        synchronized (futureResult.lock) {
            // Completion happens only once. After the first completion, a later setException
            // returns without changing the stored outcome and without notifying listeners again.
            if (futureResult.complete) {
                return;
            }
            futureResult.complete = true;
            futureResult.exception = exc;
        }
        // Listeners are notified outside the lock
        futureResult.listeners.flush(futureResult);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }
}

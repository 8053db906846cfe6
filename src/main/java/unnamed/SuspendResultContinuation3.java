/*
 * Keeps the state of a suspended BufferedQueue.receiveSuspending call and, on resume, calls it
 * again with fixed arguments null, 0 and 0L.
 */
package unnamed;

public final class SuspendResultContinuation3 extends gp0 {
    public Object result;
    public final BufferedQueue owner;
    public int state;

    public SuspendResultContinuation3(BufferedQueue bufferedQueue, gp0 continuation) {
        super(continuation);
        this.owner = bufferedQueue;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object value = this.owner.receiveSuspending(null, 0, 0L, this);
        // The suspension marker passes through unchanged so the caller suspends; any other value
        // is wrapped in a ValueWrapper.
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ValueWrapper(value);
    }
}

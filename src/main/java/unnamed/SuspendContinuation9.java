/*
 * Suspension frame for CoroutineTask3.execute. Resuming stores the result, sets the label sign bit
 * to mark re-entry and calls execute with this frame. It then reports COROUTINE_SUSPENDED whatever
 * execute returned.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationFrame {
    public Object result;
    public int label;
    public final CoroutineTask3 owner;

    public SuspendContinuation9(CoroutineTask3 _request, ContinuationFrame _continuation) {
        super(_continuation);
        this.owner = _request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.execute(this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}

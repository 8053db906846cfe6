/*
 * Continuation frame for Repository.loadSuspended: on resumption it stores the result, sets the
 * sign bit of label and calls loadSuspended again with outer and this frame as the continuation.
 */
package unnamed;

public final class SuspendingCall3 extends BaseContinuation2 {
    public Object result;
    public int label;
    public Repository owner;
    public c73 setOwnerResult;
    public final Repository outer;

    public SuspendingCall3(Repository outer, BaseContinuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return Repository.loadSuspended(this.outer, this);
    }
}

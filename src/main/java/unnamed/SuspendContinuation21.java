/*
 * Holds the resume state of BodySource.copyFrom. invokeSuspend stores the result, sets label's
 * sign bit so copyFrom can tell a resumption from a first call, and calls copyFrom again with
 * itself.
 */
package unnamed;

public final class SuspendContinuation21 extends ContinuationBase {
    public int label;
    public Object result;
    public final BodySource this$0;

    public SuspendContinuation21(BodySource bodySource, ContinuationBase completion) {
        super(completion);
        this.this$0 = bodySource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.copyFrom(this);
    }
}

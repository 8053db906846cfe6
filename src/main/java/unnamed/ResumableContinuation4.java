/*
 * Continuation for ResumableOwner.awaitResult: q saves the resumed value, sets the sign bit of
 * label and calls awaitResult again with this object. A suspended marker is returned as is; any
 * other result is wrapped in ub0.
 */
package unnamed;

public final class ResumableContinuation4 extends gp0 {
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumableContinuation4(ResumableOwner resumableOwner, gp0 gp) {
        super(gp);
        this.owner = resumableOwner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object awaitResult = ResumableOwner.awaitResult(this.owner, this);
        if (awaitResult == ir0.COROUTINE_SUSPENDED) {
            return awaitResult;
        }
        return new ub0(awaitResult);
    }
}

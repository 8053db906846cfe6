/*
 * Continuation object that carries saved fields for StateMachineHost code across a suspension;
 * resumeWith records the result and calls owner.resume with this same object.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationBase {
    public StateMachineHost delegate;
    public Object[] spilledLocals;
    public final StateMachineHost owner;
    public int stateBits;
    public long savedOffset;
    public Object pendingResult;
    public String tag;

    public SuspendLambdaState(final StateMachineHost owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.pendingResult = result;
        // ORs in bit 31 (Integer.MIN_VALUE) and keeps the lower bits.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

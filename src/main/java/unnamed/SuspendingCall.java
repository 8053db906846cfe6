package unnamed;

public final class SuspendingCall extends ContinuationImpl {
    // Saved coroutine state
    public boolean savedFlag;
    public SuspendLambda savedLambda;
    public Object result;
    public int label;
    public final SyncManager owner;

    public SuspendingCall(SyncManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering sync marks this call as resuming with
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(false, null, this);
    }
}

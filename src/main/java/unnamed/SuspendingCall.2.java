package unnamed;

public final class SuspendingCall extends SuspendContinuation {
    public Supplier2 caller;
    public Object result;
    public int label;

    public SuspendingCall(EventChannel eventChannel) {
        super(eventChannel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits. This continuation is then passed
        // back into await.
        this.label |= Integer.MIN_VALUE;
        return SuspendingCalls.await(null, null, this);
    }
}

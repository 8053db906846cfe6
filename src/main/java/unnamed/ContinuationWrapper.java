package unnamed;

public final class ContinuationWrapper extends SuspendContinuation {
    // values kept across suspension points
    public FileParams params;
    public Action action;
    public Object result;
    public int label;
    public final DataRequestHandler self;

    public ContinuationWrapper(DataRequestHandler self, SuspendContinuation resumeWith) {
        super(resumeWith);
        this.self = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resumed call. saveEntry is re-entered with null arguments
        // and reads its state from this object's fields.
        label = (label | Integer.MIN_VALUE);
        return self.saveEntry(null, null, this);
    }
}

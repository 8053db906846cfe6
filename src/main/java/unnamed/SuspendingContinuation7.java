package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation7 extends gp0 {
    public Object result;
    public int label;
    public FlowCollector2 pendingCall;
    public final FilteredFlow owner;

    public SuspendingContinuation7(FilteredFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption; emit is re-entered with this object and its
        // stored state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation for a suspending SuspendingCaller.call. On resumption it records the result, sets
 * the sign bit of state and calls call again with itself, so the pending call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallImpl extends ContinuationImpl {
    public SuspendingCaller delegate;
    public Object result;
    public int state;
    public final SuspendingCaller parent;

    public SuspendingCallImpl(SuspendingCaller parent, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.parent.call(this);
    }
}

/*
 * Saved state for two suspending routines. With an owner, resuming stores the result, sets the top
 * bit of label and calls owner.sync(false, null, this) again. Without an owner, it calls
 * SuspendingCalls.await(null, null, this) the same way. savedFlag, savedLambda and caller keep
 * values across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {
    // Saved coroutine state
    public boolean savedFlag;
    public SuspendLambda savedLambda;
    public Object result;
    public int label;
    public final SyncManager owner;
    public Supplier2 caller;

    public SuspendingCall(SyncManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * State of SuspendingCalls.await, which owns no instance.
     */
    public SuspendingCall(Continuation eventChannel) {
        super(eventChannel);
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Instances from the second constructor have no owner and take the await path.
        if (this.owner == null) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return SuspendingCalls.await(null, null, this);
        }
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(false, null, this);
    }
}

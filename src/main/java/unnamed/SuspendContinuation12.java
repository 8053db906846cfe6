/*
 * A continuation that re-enters FlowSwitchAction.invoke; label, result, coroutineContext and flow
 * carry that call's state between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation12 extends ContinuationBase {
    public int label;
    public Object result;
    public ResultHolder coroutineContext;
    public ContinuationCallback flow;
    public final FlowSwitchAction owner;

    public SuspendContinuation12(FlowSwitchAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, flags the resumed state and re-enters the owner.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so invoke can tell it from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

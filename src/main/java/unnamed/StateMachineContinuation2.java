/*
 * Continuation object for SuspendLambda2's state machine, holding the resume result and label
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public final SuspendLambda2 body;
    public SuspendLambda2 owner;
    public Object result;
    public int label;

    public StateMachineContinuation2(SuspendLambda2 body, ContinuationImpl completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption after suspension
        this.label |= Integer.MIN_VALUE;
        // Re-enters the body with this continuation, from which it reads label and result.
        return body.invoke(null, null, this);
    }
}

/*
 * Continuation for CoroutineUtils.collectFlow: on resumption it stores the result, sets the
 * label's sign bit and calls collectFlow again with itself, whose fields carry the caller and flow
 * state across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStep extends ContinuationImpl {
    public FlowSink caller;
    public Object result;
    public Ref.ObjectRef flowState;
    public int label;

    public CoroutineStep(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.collectFlow(null, this);
    }
}

/*
 * Continuation frame for FlowProcessor.collect. The fields L$0 to L$10 hold values kept across
 * suspension, and invokeSuspend stores the resumed result and re-enters collect with this same
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationStep {

    public Object result;
    public int resumeState;
    public FlowProcessor L$0;
    public LockHandle L$1;
    public FlowSink L$2;
    public RefHolder L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public StateCursor L$10;
    public final FlowProcessor outer;

    public FlowCollectContinuation(FlowProcessor flowProcessor, Continuation contentBinder) {
        super(contentBinder);
        this.outer = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit before re-entering collect; the lower bits of resumeState are left
        // unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return FlowProcessor.collect(this.outer, null, null, this);
    }
}

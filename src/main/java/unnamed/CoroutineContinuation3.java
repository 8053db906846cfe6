/*
 * Holds the saved locals and label of a suspended FlowOperator.resolve call. q stores the resumed
 * result, sets the high bit of label and calls resolve again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation3 extends gp0 {
    public Object result;
    public int label;
    public FlowOperator L$0;
    public OperatorState L$1;
    public Throwable L$2;
    public long J$0;
    public final FlowOperator this$0;

    public CoroutineContinuation3(FlowOperator flowOperator, Continuation completion) {
        super(completion);
        this.this$0 = flowOperator;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, this);
    }
}

/*
 * Holds the suspended state of BaseFlow.load in the fields l$0, l$1, result and label. q stores
 * the resumed value, sets label's top bit, and calls load again with this object.
 */
package unnamed;

public final class FlowStateContinuation extends gp0 {
    public BaseFlow l$0;
    public BranchingSeekBar l$1;
    public final BaseFlow this$0;
    public Object result;
    public int label;

    public FlowStateContinuation(BaseFlow baseFlow, gp0 continuation) {
        super(continuation);
        this.this$0 = baseFlow;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}

/*
 * Resumption frame for SelectApplicationFragment.loadApplications: invokeSuspend stores the value
 * it was resumed with in result, sets the sign bit of labelBits while keeping its other bits, and
 * re-enters loadApplications with this frame.
 */
package unnamed;

public final class ContinuationStateImpl extends ContinuationFrame {
    public final SelectApplicationFragment owner;
    public int labelBits;
    public Object result;

    public ContinuationStateImpl(SelectApplicationFragment selectApplicationFragment, ContinuationFrame continuation) {
        super(continuation);
        this.owner = selectApplicationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadApplications(this);
    }
}

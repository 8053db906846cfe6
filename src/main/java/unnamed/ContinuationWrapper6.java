package unnamed;

/**
 * Continuation state for SwipeGestureList.reload, passed back into reload on each resumption.
 */
public final class ContinuationWrapper6 extends r01 {
    public int label;
    public final SwipeGestureList owner;
    public Object result;

    public ContinuationWrapper6(SwipeGestureList swipeGestureList, r01 continuation) {
        super(continuation);
        this.owner = swipeGestureList;
    }

    @Override
    public final Object q(Object obj) {
        // The resumed value is stored so reload can read it after re-entry.
        this.result = obj;
        // The sign bit tells reload() that it is being resumed rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(this);
    }
}

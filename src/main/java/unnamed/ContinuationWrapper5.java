/*
 * Holds the local state of CollectorHost.runCollect across a suspension. When resumed, it stores
 * the result, sets the top bit of resultFlags and calls runCollect again with itself.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationFrame {
    public final CollectorHost parent;

    public TaggedDelegate collector;
    public ResponseData first;
    public ResponseData second;
    public AutoCloseableWrapper pending;
    public Object rawResult;
    public int resultFlags;

    public ContinuationWrapper5(CollectorHost parent, ContinuationFrame continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // The sign bit tells runCollect that this frame is being resumed, not freshly entered.
        this.resultFlags |= Integer.MIN_VALUE;
        return parent.runCollect(null, null, null, this);
    }
}

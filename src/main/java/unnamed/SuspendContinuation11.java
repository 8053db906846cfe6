/*
 * Continuation frame for saveEngines on the owning list: resuming stores the result, sets the top
 * bit of label, and passes this same frame back into saveEngines.
 */
package unnamed;

public final class SuspendContinuation11 extends SuspendFrame {
    public Object result;
    public int label;
    public final SearchEngineList owner;

    public SuspendContinuation11(final SearchEngineList owner, final SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as resumed from a suspension point.
        this.label |= Integer.MIN_VALUE;
        return owner.saveEngines(this);
    }
}

/*
 * Keeps the suspended state of a call into AppComponents.scheduleRetry so that call can resume
 * where it stopped.
 */
package unnamed;

public final class ContinuationWithResult extends ContinuationBase {
    public int label;
    public long longState;
    public Object result;
    public int resultFlags;
    public final AppComponents owner;

    public ContinuationWithResult(AppComponents inst, ContinuationBase comp) {
        super(comp);
        owner = inst;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Sets the sign bit, then re-enters scheduleRetry with this continuation holding the new
        // outcome.
        resultFlags |= Integer.MIN_VALUE;
        return owner.scheduleRetry(0, this);
    }
}

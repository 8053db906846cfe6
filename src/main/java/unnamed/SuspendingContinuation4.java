/*
 * Keeps the state CacheCleaner.cleanInBackground needs between suspensions. On resume it stores
 * the result, marks the label and calls that method again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationBase
{
    public Object result;
    public int label;
    public final CacheCleaner owner;
    
    public SuspendingContinuation4(final CacheCleaner owner, final ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit, which makes label negative and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cleanInBackground(this);
    }
}

/*
 * Suspension frame for CompositeHelper.fetchSearchResults: it keeps that call's intermediate
 * values in its fields across suspension points.
 */
package unnamed;

import java.util.List;

public final class SuspendResultContinuation2 extends ContinuationFrame
{
    public Long deadline;
    public Object result;
    public int label;
    public final CompositeHelper owner;
    public List items;
    public Long timestamp;
    public int index;

    public SuspendResultContinuation2(final CompositeHelper owner, final ContinuationFrame continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so fetchSearchResults
        // continues from the saved state rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSearchResults(null, null, 0, this);
    }
}

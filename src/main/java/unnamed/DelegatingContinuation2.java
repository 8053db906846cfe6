/*
 * Coroutine frame for SelectOpenTargetFragment.queryOpenTargets: it keeps the fragment plus the
 * last resumed result and step label, and on resumption re-enters that method with itself as the
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelectOpenTargetFragment owner;

    public DelegatingContinuation2(SelectOpenTargetFragment selectOpenTargetFragment, Continuation frame) {
        super(frame);
        this.owner = selectOpenTargetFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return SelectOpenTargetFragment.queryOpenTargets(this.owner, this);
    }
}

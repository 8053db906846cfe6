/*
 * Continuation for RemoteSiteRepository.fetchSites. Resuming saves the result, sets the top bit of
 * label, and calls fetchSites again with null, 0L, 0 and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final RemoteSiteRepository owner;
    public Object result;
    public int label;

    public ResumableContinuation(final RemoteSiteRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSites(null, 0L, 0, this);
    }
}

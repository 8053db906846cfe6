/*
 * Continuation object for SiteSettingsRepository.search, holding the values that search keeps
 * across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallWithResult extends ContinuationImpl {
    public SiteSettingsRepository L$0;
    public String L$1;
    public Object[] L$2;
    public long J$0;
    public int label;
    public final SiteSettingsRepository owner;
    public Object result;

    // Stores the resumed result and re-enters the suspending method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so search continues from
        // its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, this);
    }

    public SuspendingCallWithResult(SiteSettingsRepository siteSettingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = siteSettingsRepository;
    }
}

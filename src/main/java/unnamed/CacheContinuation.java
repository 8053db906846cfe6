/*
 * Resume state for a suspending call into ConditionalCollector.a. On resume, q stores the result,
 * sets the sign bit of label and calls a again with this object, so a can recover its saved
 * progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CacheContinuation extends gp0 {
    public Object cachedName;
    public ConditionalCollector cachedOwner;
    public int label;
    public Object result;
    public final ConditionalCollector owner;

    public CacheContinuation(ConditionalCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}

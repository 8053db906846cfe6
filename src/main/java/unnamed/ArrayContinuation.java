/*
 * Holds the suspended state of SiteSettingsRepository.get between suspension points. On resume it
 * stores the result, marks labelBits and re-enters get with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ArrayContinuation extends ContinuationImpl {
    public String key;
    public final SiteSettingsRepository owner;
    public Object value;
    public Object[] args;
    public int labelBits;
    public long offset;
    public SiteSettingsRepository source;

    public ArrayContinuation(SiteSettingsRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit tells get that this is a resumption with this continuation, not a fresh
        // call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.get(null, this);
    }
}

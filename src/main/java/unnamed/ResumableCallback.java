/*
 * Holds the suspended state for CookieRadioController.awaitChange. On resume it stores the result
 * in value, sets the top bit of bits, and calls awaitChange again with null and this same object,
 * which that method can read back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCallback extends ContinuationImpl {
    public final CookieRadioController owner;

    public Object result;

    public int bits;

    public Object value;

    public ResumableCallback(final CookieRadioController owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.awaitChange(null, this);
    }
}

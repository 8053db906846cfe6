/*
 * Holds the suspended state of resume$session_impl_oReleaseValue on a ResultOwner and, when
 * resumed, calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final ResultOwner this$0;

    public CallbackContinuation(ResultOwner resultOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit before the call, so the call receives
        // this same object flagged as a resume.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.resume$session_impl_oReleaseValue(0, this);
        return outcome;
    }
}

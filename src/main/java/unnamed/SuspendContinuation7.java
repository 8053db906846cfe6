/*
 * Keeps the suspended state of DocumentFileBase.await. source carries a value across the
 * suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

public final class SuspendContinuation7 extends ContinuationBase {
    public Ref.ObjectRef source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so await continues with this frame instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return DocumentFileBase.await(0L, null, this);
    }

    public SuspendContinuation7(final Continuation contentBinder) {
        super(contentBinder);
    }
}

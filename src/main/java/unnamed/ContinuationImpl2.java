/*
 * Continuation that stores the resumed value and re-enters CoroutineOwner.continueWith with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public final CoroutineOwner owner;
    public Object result;

    public ContinuationImpl2(CoroutineOwner coroutineOwner, Continuation continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its low bits, then hands the stored result
        // back to owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}

/*
 * Continuation for a suspend call of SuspendOwner. invokeSuspend stores the result, sets the sign
 * bit of labelBits and re-enters owner.resume with this same continuation, so that call sees both
 * the result and the flag.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends ContinuationImpl {

    public final SuspendOwner owner;

    public Object savedState;

    public Context context2;

    public int stateIndex;

    public Object result;

    public int labelBits;

    public SuspendResumeContinuation(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0, this);
    }
}

/*
 * Continuation frame for a suspending processPending call on TaggedDelegate. On resume it stores
 * the result, sets the sign bit of state and calls processPending again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation7 extends ContinuationImpl {

    public final TaggedDelegate owner;
    public Object result;
    public int state;

    public ResumeContinuation7(TaggedDelegate owner0, ContinuationImpl completion) {
        super(completion);
        this.owner = owner0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        this.owner.processPending(null, this);

        // Always reports suspended to the coroutine machinery, whatever processPending returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

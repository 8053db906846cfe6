/*
 * Continuation frame for StateFlag.resolve. It holds the locals that resolve needs across a
 * suspension and, when resumed, re-enters resolve with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeSuspendContinuation extends BaseContinuation2 {
    public StateFlag flag;
    public FlagSource source;
    public FlagEntry entry;
    public FlagHandle handle;
    public Object collector;
    public Object input;
    public int resumeState;
    public final StateFlag owner;

    public InvokeSuspendContinuation(StateFlag owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit of resumeState is set before re-entering resolve, which marks this frame as
        // a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        this.owner.resolve(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

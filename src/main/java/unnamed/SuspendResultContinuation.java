/*
 * A coroutine continuation that, when resumed, stores the resumed value, flags resultState and
 * re-enters the owner's execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends BaseContinuation {
    public int resultState;
    public final ResultOwner owner;
    public Object value;

    public SuspendResultContinuation(ResultOwner resultOwner, Continuation continueAction) {
        super(continueAction);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // This sets the sign bit of resultState while keeping its lower bits, before execute is
        // called with a null first argument.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

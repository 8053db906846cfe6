/*
 * A continuation that stores the resumed result and calls owner.invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends SuspendContinuation {
    public Object result;
    public final CompositeKey2 owner;
    public int label;

    public ResultContinuation(CompositeKey2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits, so label still holds the resume point
        // when invoke reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

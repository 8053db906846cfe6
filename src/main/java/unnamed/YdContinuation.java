/*
 * A continuation that stores the resumed result in status and calls owner.invoke again with
 * itself; savedValue is not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class YdContinuation extends SuspendContinuation {
    public Object status;
    public int label;
    public Object savedValue;
    public final SuspendSource owner;

    public YdContinuation(SuspendSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.status = result;
        // Sets the top bit while keeping the lower bits, so label still holds the resume point
        // when invoke reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

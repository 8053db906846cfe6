/*
 * Continuation frame for Suspendable.run: on resumption it stores the result, sets the sign bit of
 * label and calls owner.run again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRunner extends BaseContinuation2 {
    public Object result;
    public int label;
    public Suspendable flow;
    public final Suspendable owner;

    public SuspendRunner(Suspendable owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

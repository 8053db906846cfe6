/*
 * Continuation frame for a suspending StateMachine call: it keeps two spilled values, the last
 * result and a resume label, and re-enters owner.continueFrom with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation18 extends BaseSuspendContinuation {
    public SpilledState savedFirst;
    public SpilledState savedSecond;
    public Object result;
    public int label;
    public final StateMachine owner;

    public SuspendContinuation18(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // The sign bit set on label marks this frame as resumed, which continueFrom can test to
        // tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueFrom(this);
    }
}

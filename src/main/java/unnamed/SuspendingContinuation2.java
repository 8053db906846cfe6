/*
 * Continuation frame for a suspending call. Its fields hold state across suspension, and resuming
 * stores the incoming value, sets the sign bit of suspendState and re-enters
 * ComparisonUtils.runSuspend with this frame and null and false arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public ProjectRepository projectRepository;
    public TaggedItem session;
    public boolean started;
    public boolean finished;

    public SuspendingContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // sign bit marks the continuation as resumed
        suspendState |= 0x80000000;
        return ComparisonUtils.runSuspend(this, null, null, false, false);
    }
}

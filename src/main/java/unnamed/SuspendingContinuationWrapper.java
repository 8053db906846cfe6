/*
 * Continuation frame owned by a JobController. On resume it stores the value, sets the sign bit of
 * suspendState and re-enters the owner through setActive(false, this), passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final JobController owner;
    public int suspendState;
    public boolean started;

    public SuspendingContinuationWrapper(JobController s, ContinuationImpl r) {
        super(r);
        this.owner = s;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // sign bit marks the continuation as resumed
        suspendState |= 0x80000000;
        return owner.setActive(false, this);
    }
}

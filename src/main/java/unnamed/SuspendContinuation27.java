package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps job, result and input across a suspension of AppHelpers2.runSuspending.
 */
public final class SuspendContinuation27 extends r01 {

    public IntervalState job;
    public Object result;
    public Object input;
    public int state;

    public SuspendContinuation27(Continuation continuation) {
        super(continuation);
    }

    // Stores the resumed value, flags the call as resumed and re-enters the suspending function.
    @Override
    public final Object q(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return AppHelpers2.runSuspending(null, null, null, this);
    }
}

/*
 * Three-argument suspend lambda whose type byte picks the action. Type 0 works on a SessionHost
 * held in value, and type 1 or any other value works on a ListenerHost.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeLambda extends SuspendLambda implements SuspendFunction3 {
    public final byte type;
    public final Object value;

    public ResumeLambda(byte type, Continuation completion, Object value) {
        super(3, completion);
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Continuation completion = (Continuation) continuation;
        // Ignores collector and error: it builds a fresh lambda bound to the given continuation,
        // runs its body once with Unit as the result, and returns Unit.
        switch (type) {
            case 0:
                {
                    new ResumeLambda((byte) 0, completion, (SessionHost) value).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    new ResumeLambda((byte) 1, completion, (ListenerHost) value).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                {
                    // result goes through unwrapAndThrow first, so pendingCount is decremented
                    // only when that call returns normally.
                    ViewUtils.unwrapAndThrow(result);
                    ((SessionHost) this.value).pendingCount.decrementAndGet();
                    return unit;
                }
            default:
                ViewUtils.unwrapAndThrow(result);
                return unit;
        }
    }
}

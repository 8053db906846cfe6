// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; invokeSuspend forwards to q and create to o.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class mz4 extends SuspendLambda {
    public mz4(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    public abstract Continuation o(Continuation completion, Object value);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }
}

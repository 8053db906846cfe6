// Java side of the mz4 join (kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code cannot
// extend): q is invokeSuspend, o is create(value, completion).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaJoin extends SuspendLambda {
    public SuspendLambdaJoin(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    public abstract Continuation o(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }
}

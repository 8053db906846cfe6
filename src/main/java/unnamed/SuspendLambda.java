// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code cannot extend (it is internal there);
// create(completion, value) and n(completion, value) are create with its arguments swapped, under the names the
// Kotlin subclasses give it; invokeSuspend is re-declared so that they override it with a plain Object result.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation n(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}

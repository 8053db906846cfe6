// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code cannot extend (it is internal there);
// create(completion, value) and n(completion, value) are create with its arguments swapped, under the names the
// Kotlin subclasses give it; invokeSuspend is re-declared concrete (see below).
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

    // Concrete, so that Kotlin subclasses can override Kotlin's invokeSuspend(Result) (the same JVM method; kotlinc
    // counts an abstract Java re-declaration as a second member that no Kotlin class can implement beside it).
    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("no coroutine body");
    }
}

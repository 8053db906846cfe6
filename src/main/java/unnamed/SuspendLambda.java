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

    // The body: Kotlin subclasses override this Java form, invokeSuspend(result: Any?) (the same JVM method as Kotlin's
    // invokeSuspend(Result), which kotlinc counts as a second member); their files suppress ACCIDENTAL_OVERRIDE.
    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("no coroutine body");
    }

    // Only for kotlinc: it takes this as the implementation of Kotlin's abstract invokeSuspend(Result), which it
    // does not match with the Object form above. Nothing calls it on the JVM (kotlinc calls the Object form).
    protected Object invokeSuspend(kotlin.Result<Object> result) {
        return invokeSuspend((Object) result);
    }
}

// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; create(completion, value) is create with its arguments swapped,
// execute(result) is invokeSuspend under the name DaoQueryTask gives it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class TaggedItem extends SuspendLambda {
    public TaggedItem(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return execute(result);
    }

    /** The body for subclasses that name it execute (DaoQueryTask); the others override invokeSuspend. */
    public Object execute(Object result) {
        throw new IllegalStateException("no coroutine body");
    }
}

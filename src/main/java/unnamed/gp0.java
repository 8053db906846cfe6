// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl: q is invokeSuspend, n is create(value, completion), o the completion.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class gp0 extends ContinuationImpl {
    public final Continuation o;

    public gp0(Continuation completion) {
        super(completion);
        this.o = completion;
    }

    public abstract Object q(Object result);

    public Continuation n(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}

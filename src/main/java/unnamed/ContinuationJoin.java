// Java side of the r01/gp0 joins (kotlin.coroutines.jvm.internal.ContinuationImpl, which Kotlin code
// cannot extend): q is invokeSuspend, n is create(value, completion), o the completion.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationJoin extends ContinuationImpl {
    public final Continuation o;

    public ContinuationJoin(Continuation completion) {
        super(completion);
        this.o = completion;
    }

    public abstract Object q(Object result);

    public Continuation n(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    /** The raw failed result that invokeSuspend hands on (what ResultKt.throwOnFailure recognises). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

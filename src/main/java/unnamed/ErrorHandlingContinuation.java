/*
 * Function3 that takes a flow collector, a Throwable and a continuation, in the shape of a flow
 * error handler; each call builds a fresh instance for the given continuation and runs its body at
 * once with Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlingContinuation extends ContinuationImpl implements Function3 {
    public final ErrorOwner owner;

    public ErrorHandlingContinuation(ErrorOwner errorOwner, Continuation continuation) {
        // Arity 3 matches the three arguments that invoke accepts.
        super(3, continuation);
        this.owner = errorOwner;
    }

    @Override
    public final Object invoke(Object flowCollector, Object exception, Object continuation) {
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable error = (Throwable) exception;
        Continuation completion = (Continuation) continuation;
        ErrorHandlingContinuation task = new ErrorHandlingContinuation(this.owner, completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        // Returns Unit directly rather than the result of invokeSuspend, so this call never
        // reports suspension.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.owner.getClass();
        return Unit.INSTANCE;
    }
}

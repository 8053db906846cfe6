/*
 * A three-argument suspend lambda that takes a flow collector, a throwable and a continuation.
 * Each call builds a fresh instance bound to the continuation, runs its body once with Unit and
 * returns Unit. Neither the collector nor the throwable is read.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SuspendFunctionImpl extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        FlowCollector flowCollector2 = (FlowCollector) collector;
        Throwable th = (Throwable) error;
        Continuation completion = (Continuation) continuation;
        SuspendFunctionImpl lambda = new SuspendFunctionImpl(3, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // The body throws only when it is given a failure result; for Unit it returns Unit at
        // once.
        CoroutineUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public SuspendFunctionImpl(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

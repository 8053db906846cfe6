/*
 * Adapts FlowCollector.emit to a three-argument function so it can be passed where a Function3 is
 * expected, with the collector first, then the value, then the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Shared function reference that forwards both arguments unchanged to FlowCollector.emit.
 */
public final class EmitFunction extends FunctionReferenceBase implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object flowCollector, Object valueProvider, Object continuation) {
        // The result of emit, which may be the coroutine suspension marker, is returned as is.
        return ((FlowCollector) flowCollector).emit(valueProvider, (Continuation) continuation);
    }

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

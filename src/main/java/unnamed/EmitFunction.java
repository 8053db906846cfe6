package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Shared function reference that forwards both arguments unchanged to FlowCollector2.emit.
 */
public final class EmitFunction extends FetchJob implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction(3, FlowCollector2.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object flowCollector, Object valueProvider, Object continuation) {
        return ((FlowCollector2) flowCollector).emit(valueProvider, (Continuation) continuation);
    }

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

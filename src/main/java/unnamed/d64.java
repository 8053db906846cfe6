// Stands for kotlinx.coroutines.flow.FlowKt.first, kept for the Kotlin callers that pass the continuation themselves (Kotlin cannot call a suspend function that way).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class d64 {
    public static Object s(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object r(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}

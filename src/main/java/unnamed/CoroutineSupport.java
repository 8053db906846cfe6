// Stands for kotlinx.coroutines.flow.FlowKt: first / collectLatest / flowOn / distinctUntilChanged, called by the compiled state machines with their own continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Forwards flow operations to kotlinx.coroutines.flow.FlowKt with the caller's own continuation,
 * so each suspending call returns its result or the suspended marker. firstWhere and
 * firstWhereShared make the same call: the first matching element, or NoSuchElementException if
 * the flow ends without one.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Object firstWhere(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object firstWhereShared(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /**
     * A new value cancels the action still running for the previous one.
     */
    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}

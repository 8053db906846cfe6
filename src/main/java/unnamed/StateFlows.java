// Thin join: kotlinx.coroutines.flow.FlowKt.first(flow, predicate) for the hand-written state machines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StateFlows {
    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private StateFlows() {
    }

    /**
     * Returns the first value the predicate accepts, or COROUTINE_SUSPENDED while waiting; it
     * throws NoSuchElementException if the flow ends without a match.
     */
    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}

// Stands for kotlinx.coroutines.flow.FlowCollector.emit called with an explicit continuation (the hand-written
// state machines' `flow.b(value, this)` goes through Java, which sees the suspend function as taking a Continuation).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmits {
    private FlowEmits() {
    }

    /** Emits value; returns COROUTINE_SUSPENDED when the emit suspends, as the callers check. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emit(FlowCollector flow, Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }
}

// kotlinx.coroutines.flow.Flow.collect called with an explicit continuation from a hand-written state machine (Java may call the suspend member).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectCalls {
    private FlowCollectCalls() {
    }

    /** Flow.collect(collector) resumed through the given continuation. */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

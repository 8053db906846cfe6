// Stands for kotlinx.coroutines.flow.FlowKt: j = collectLatest, called with the caller's continuation (Kotlin state
// machines that pass their own continuation cannot call the suspend function directly).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class gb1 {
    public static Object j(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}

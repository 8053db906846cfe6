// Named only by ServiceFactory kind 28 (no creator) in this shape (MultiPurposeCoroutine names another, paging
// one); members from that call.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Signals emitted without suspending: each keeps the latest one for a collector that is not ready. */
public class EventFlow {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void emit(Object value) {
        flow.tryEmit(value);
    }
}

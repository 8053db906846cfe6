/*
 * Exposes one MutableSharedFlow as both a collector and a flow. Values given to emit go into the
 * shared flow, and collect subscribes to it.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitterWrapper implements FlowCollector, Flow {
    /**
     * Has no replay, no buffer and the SUSPEND overflow policy. emit therefore waits until every
     * current subscriber has taken the value, and the value is dropped when there are no
     * subscribers.
     */
    public final MutableSharedFlow delegate = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final Object emit(Object obj, Continuation eventChannel) {
        Object result = this.delegate.emit(obj, eventChannel);
        // Passes the suspension marker through; any other result is reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector continuationCallback, Continuation eventChannel) {
        this.delegate.collect(continuationCallback, eventChannel);
        // Always reports suspension, because collecting a shared flow never completes normally.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}

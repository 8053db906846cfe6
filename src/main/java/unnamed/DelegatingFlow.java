package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes a StateFlowImpl as a state flow by forwarding collection and value reads.
 */
public final class DelegatingFlow implements StateFlow, SuspendResolver, CancellableFlowMarker {
    public final StateFlowImpl delegate;

    public DelegatingFlow(StateFlowImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SuspendResolver fuse(CoroutineContext2 coroutineContext, int i, OverflowStrategy onBufferOverflow) {
        // Only capacity 0, 1 or -2 combined with DROP_OLDEST keeps this flow unchanged; every
        // other combination builds a fused flow.
        if ((i < 0 || i >= 2) && i != -2) {
            return FlowFusion.createFused(this, coroutineContext, i, onBufferOverflow);
        }
        if (onBufferOverflow == OverflowStrategy.DROP_OLDEST) {
            return this;
        }
        return FlowFusion.createFused(this, coroutineContext, i, onBufferOverflow);
    }

    @Override
    public final Object c(FlowCollector2 flowCollector2, Continuation contentBinder) {
        // Collection never finishes normally, so this always reports suspension.
        this.delegate.c(flowCollector2, contentBinder);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}

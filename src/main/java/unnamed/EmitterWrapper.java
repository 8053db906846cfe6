package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitterWrapper implements FlowCollector {
    public final EventFlow delegate = EventFlows.create(7);

    public final Object emit(Object obj, Continuation eventChannel) {
        Object result = this.delegate.emit(obj, eventChannel);
        // The suspension marker is passed back as-is so callers suspend; any other result is
        // reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collect(ContinuationCallback continuationCallback, Continuation eventChannel) {
        this.delegate.collect(continuationCallback, eventChannel);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendResolver {
    /**
     * Returns a bare Object, so callers must check or cast it themselves.
     */
    Object resolve(FlowCollector2 collector, Continuation continuation);
}

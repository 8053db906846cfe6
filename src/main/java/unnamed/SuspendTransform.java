package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Joins Transformer and FlowCollector2 under one transform that takes a continuation.
 */
public interface SuspendTransform extends Transformer, FlowCollector2 {
    @Override
    Object transform(Object value, Continuation continuation);
}

package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Joins Transformer and FlowCollector under one transform that takes a continuation.
 */
public interface SuspendTransform extends Transformer, FlowCollector {
    @Override
    Object transform(Object value, Continuation continuation);
}

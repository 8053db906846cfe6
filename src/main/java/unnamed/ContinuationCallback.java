package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Stands for kotlinx.coroutines.flow.FlowCollector: invoke is its emit under another name (Flow.collect hands it in).
public interface ContinuationCallback extends FlowCollector {
    Object invoke(Object value, Continuation channel);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}

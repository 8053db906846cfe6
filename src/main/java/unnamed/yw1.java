// Stands for kotlinx.coroutines.flow.FlowCollector (emit renamed a): thin interface, emit forwards to a.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface yw1 extends FlowCollector {

    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }
}

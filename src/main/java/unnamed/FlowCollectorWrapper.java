// Stands for kotlinx.coroutines.flow.Flow under the name FilterViewState keeps its paging flow by: collect forwards to the wrapped flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow<Object> {
    public final Flow<Object> flow;

    public FlowCollectorWrapper(Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

// Named only by DeleteItemAction kind 2 (no creator): DetailViewModel's detail state; source is the flow of states the
// detail fragment collects (empty until a state is set).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class DetailState {
    public final MutableStateFlow<Object> source = StateFlowKt.MutableStateFlow(null);
}

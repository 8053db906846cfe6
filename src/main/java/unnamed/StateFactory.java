// Stands for kotlinx.coroutines.flow.StateFlowKt under its renamed name: of(value) = MutableStateFlow(value) (held as ValueState);
// IDLE is the marker a state-flow slot holds while allocated (StateFlowKt's NONE, internal there).
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFactory {
    public static final Object IDLE = new Object();

    private StateFactory() {
    }

    public static ValueState of(Object value) {
        return new ValueState(StateFlowKt.MutableStateFlow(value));
    }
}

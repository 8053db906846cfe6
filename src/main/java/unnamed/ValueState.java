// Stands for kotlinx.coroutines.flow.StateFlowImpl (internal there) under its renamed name: FlagStore's enabled flag. It holds a
// public MutableStateFlow; set(expected, value) is StateFlowImpl.updateState: a null expected sets unconditionally, else compareAndSet.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueState {
    public final MutableStateFlow flow;

    public ValueState(MutableStateFlow flow) {
        this.flow = flow;
    }

    public final Object getValue() {
        return this.flow.getValue();
    }

    public final boolean set(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }
}

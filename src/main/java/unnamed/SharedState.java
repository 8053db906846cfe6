package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedState {
    public static final EmitterWrapper lock = new EmitterWrapper();
    /**
     * The flow starts at Boolean.FALSE.
     */
    public static final MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}

package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * loaded turns true once LocaleManager2's locale store has loaded (StartupLoadTask's variant 0).
 */
public final class LoaderState {
    public static final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}

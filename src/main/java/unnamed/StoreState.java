package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * busy is true while the store I/O launched by BaseActivity's first-run block runs (set there,
 * cleared by StartupLoadTask's variant 9).
 */
public final class StoreState {
    public static final MutableStateFlow<Boolean> busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}

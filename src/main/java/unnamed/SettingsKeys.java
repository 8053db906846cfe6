package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide state flows.
 */
public final class SettingsKeys {
    // Turned on while a fullscreen custom view holds the orientation; FullscreenVideoState turns
    // it off again on exit if it was the one that turned it on.
    public static final MutableStateFlow orientationLock = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // True from RequestLogActivity's onCreate to its onDestroy.
    public static final MutableStateFlow activeState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}

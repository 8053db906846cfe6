package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Process-wide start-up values: securityValue is the user agent of the first tab web view EngineProvider creates. */
public final class StartupState {
    public static String securityValue;

    /**
     * The WebView loading state (the one state that callers also reached as StartupLoader.state,
     * WebViewLoader.loadState, WebViewStartupState.state and WebViewStartup.state). WebViewStartupGate
     * moves it on as WebView is first accessed; start-up waiters suspend while it is LOADING_BY_STARTUP.
     */
    public static final MutableStateFlow<LoadState> state = StateFlowKt.MutableStateFlow(LoadState.NOT_LOADED);

    /** Set by WebViewStartupGate.tryInitialize once its loading has been handed to a coroutine. */
    public static boolean initialized;

    /** True when the device has no WebView package (BerryApplication); reported as "webview_missing". */
    public static boolean ready;
}

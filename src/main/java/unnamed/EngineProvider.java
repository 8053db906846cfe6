package unnamed;

import jp.prideto.berrybrowser.webview.model.WebViewMode;
import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds a new tab on every provide() call, choosing the class by engineKind's ordinal.
 */
public final class EngineProvider implements ObjectProvider {
    public final Context context;
    public final WebViewMode engineKind;
    public final String label;
    public final int version;

    /**
     * The argument order differs from the field order: version comes first, then kind, context and
     * label.
     */
    public EngineProvider(int i, WebViewMode kind, Context context, String str) {
        this.engineKind = kind;
        this.version = i;
        this.context = context;
        this.label = str;
    }

    @Override // unnamed.ObjectProvider
    public final Object provide() {
        WebViewTab webViewTab;
        // Ordinal 0 gives a WebViewWrapper and 1 a HistoryWebTab. Any added WebViewMode
        // constant throws here until it gets a case.
        switch (this.engineKind.ordinal()) {
            case 0:
                webViewTab = new WebViewWrapper(this.version, this.engineKind, this.context, this.label);
                break;
            case 1:
                webViewTab = new HistoryWebTab(this.version, this.engineKind, this.context, this.label);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the first created tab sets the shared value
        if (StartupState.securityValue == null) {
            StartupState.securityValue = webViewTab.getSecurityState().getUserAgent();
        }
        return webViewTab;
    }
}

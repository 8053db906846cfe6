package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.webview.model.WebViewMode;

/**
 * Creates a tab's web view through EngineProvider: the fast back/forward engine (HistoryWebTab)
 * when that preference is on, else a WebViewWrapper. A non-null partition names the WebView
 * profile (incognito tabs).
 */
public final class DefaultWebViewFactory implements WebViewFactory, ServicePreferences {
    public final WebViewTab create(int id, Context context, String partition, boolean fastNavigation) {
        WebViewMode mode = fastNavigation ? WebViewMode.FAST_NAV : WebViewMode.NORMAL;
        return (WebViewTab) new EngineProvider(id, mode, context, partition).provide();
    }
}

/*
 * WebViewClient wrapper that lets HistoryWebTab finish a pending tab swap and turns link
 * navigation into new tabs. When a page becomes visible in the WebView of the pending
 * WebViewWrapper, the pending pair is cleared and handed to swapTabs, and only then is the event
 * passed to the wrapped client. For navigation the wrapped client decides first; redirects and
 * loads with no hit-test target stay in the current view, and any other URL opens through
 * openInNewTab.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptingWebViewClient extends DelegatingWebViewClient {
    public final HistoryWebTab owner;

    public InterceptingWebViewClient(HistoryWebTab historyWebTab, WebViewClient webViewClient) {
        super(webViewClient);
        Intrinsics.checkNotNullParameter(webViewClient, "client");
        this.owner = historyWebTab;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        HistoryWebTab historyWebTab = this.owner;
        Pair<WeakReference<WebViewTab>, WebViewWrapper> pending = historyWebTab.pendingHolder;
        if (Intrinsics.areEqual(pending != null ? pending.getSecond().webView : null, webView)) {
            // Cleared before swapping, so a later commit from the same view does not swap again;
            // the weakly held tab may already be gone and reach swapTabs as null.
            historyWebTab.pendingHolder = null;
            historyWebTab.swapTabs((WebViewTab) pending.getFirst().get(),
                    pending.getSecond());
        }
        super.onPageCommitVisible(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        if (super.shouldOverrideUrlLoading(webView, webResourceRequest)) {
            return true;
        }
        // Type 0 is WebView.HitTestResult.UNKNOWN_TYPE, meaning nothing was under the touch point.
        if (webResourceRequest.isRedirect() || webView.getHitTestResult().getType() == 0) {
            return false;
        }
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
        this.owner.openInNewTab(uri, requestHeaders);
        return true;
    }
}

/*
 * WebViewClient whose behavior depends on a kind byte. Kind 0 serves a BottomWebDialog and blocks
 * every navigation. Any other kind serves a WebPageActivity and keeps the default URL handling. In
 * both cases, a crashed renderer closes the owner and destroys the WebView.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;

public final class SwitchableWebViewClient extends WebViewClient {
    public final byte kind;
    public final Object owner;

    public SwitchableWebViewClient(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        byte b = this.kind;
        Object obj = this.owner;
        // Returning true reports the renderer loss as handled, which keeps the app process alive.
        // The WebView cannot be reused, so it is destroyed after its owner closes.
        switch (b) {
            case 0:
                ((BottomWebDialog) obj).dismiss();
                webView.destroy();
                return true;
            default:
                ((WebPageActivity) obj).finish();
                webView.destroy();
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            // Returning true for kind 0 cancels each navigation the page starts, so the content
            // stays on the loaded page.
            case 0:
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}

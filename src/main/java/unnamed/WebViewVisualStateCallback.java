/*
 * When the WebView reports that its visual state is complete, posts VisualStateComplete on the tab
 * manager's event bus and logs that the initial WebView is ready to be drawn.
 */
package unnamed;

import android.webkit.WebView;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class WebViewVisualStateCallback extends WebView.VisualStateCallback {
    public final BrowserActivity activity;

    public WebViewVisualStateCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(long j) {
        int i = BrowserActivity.DEFAULT_FLAGS;
        BrowserActivity browserActivity = this.activity;
        ((EventBus) browserActivity.getTabManager().events).post(VisualStateComplete.INSTANCE);
        ((AdBlockEngine) browserActivity.getLogger()).log("Initial WebView is ready to be drawn", null);
    }
}

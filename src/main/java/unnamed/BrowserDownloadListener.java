/*
 * Passes each download the WebView starts in one tab to the browser activity's handleDownload,
 * together with that tab, every download parameter it received and a null final argument.
 */
package unnamed;

import android.webkit.DownloadListener;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserDownloadListener implements DownloadListener {
    public final BrowserActivity activity;
    public final BrowserTab tab;

    public BrowserDownloadListener(BrowserActivity browserActivity, BrowserTab webTab) {
        this.activity = browserActivity;
        this.tab = webTab;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int flags = BrowserActivity.DEFAULT_FLAGS;
        this.activity.handleDownload(this.tab, url, userAgent, contentDisposition, mimetype, contentLength, null);
    }
}

/*
 * When a dialog tied to a WebView is cancelled, posts a DialogCancelEvent to the event sink of the
 * activity's history store. The event holds the WebView's view id and the dialog key's hash code.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class WebViewCancelListener implements DialogInterface.OnCancelListener {
    public final BrowserActivity activity;
    public final WebView webView;
    public final DialogKey dialogKey;

    public WebViewCancelListener(BrowserActivity activity, WebView webView, DialogKey dialogKey) {
        this.activity = activity;
        this.webView = webView;
        this.dialogKey = dialogKey;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        HistoryStore store = activity.getHistoryStore();
        // If the WebView was given no id, getId returns View.NO_ID (-1).
        int id = webView.getId();
        // Only the hash code is sent, so a receiver can tell keys apart only by their hash.
        int hashCode = dialogKey.hashCode();
        EventSink sink = store.events;
        DialogCancelEvent event = new DialogCancelEvent(id, hashCode);
        sink.post(event);
    }
}

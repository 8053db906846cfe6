// Named only by kinds that no file creates (TypedHolder 8, DragDropListener's default branch; also ClickDispatcher4 1 and
// BrowserTaskContinuation2 0): the browser window's URL bar as those branches hold it; members from their calls.
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public class UrlBarModel {
    /** The window whose actions the bar's swipe gestures and drops run (performAction, loadUrl). */
    public final BrowserActivity browserActivity;

    public UrlBarModel(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }
}

/*
 * Handles a context-menu request on a tab's WebView. It reads the WebView's hit-test result, wraps
 * the hit's extra string in an object for that hit type and passes it to the activity's context
 * menu handler. An unknown hit is handled as a menu for the page itself, built from the tab
 * entry's URL.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.View;
import android.webkit.WebView;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TabContextMenuListener implements View.OnCreateContextMenuListener {

    public final BrowserActivity activity;
    public final BrowserTab tab;

    public TabContextMenuListener(BrowserActivity activity, BrowserTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(v, "v");
        BrowserTab browserTab = this.tab;
        // The hit-test result describes the element the user pressed most recently in this tab's
        // WebView.
        WebView.HitTestResult result = browserTab.webView.getHitTestResult();
        int type = result.getType();
        BrowserActivity browserActivity = this.activity;
        // Type 0 is WebView.HitTestResult.UNKNOWN_TYPE, meaning nothing specific was hit, so the
        // else branch builds a page menu.
        if (type != 0) {
            String value;
            // Types not listed below, such as 9 for an editable text field, match no case and lead
            // to no handler call.
            switch (type) {
                // Phone (2), geo (3) and email (4) hits accept a null extra and pass an empty
                // string instead, so the handler always gets a non-null value.
                case 2:
                    value = result.getExtra();
                    browserActivity.getContextMenuHandler().handle(new PhoneNumber(value != null ? value : ""));
                    break;
                case 3:
                    value = result.getExtra();
                    browserActivity.getContextMenuHandler().handle(new GeoAddress(value != null ? value : ""));
                    break;
                case 4:
                    value = result.getExtra();
                    browserActivity.getContextMenuHandler().handle(new EmailAddress(value != null ? value : ""));
                    break;
                // Image (5) and anchor (7) hits need the extra and throw IllegalStateException
                // when it is missing, instead of passing an empty value.
                case 5:
                    value = result.getExtra();
                    if (value == null) {
                        throw new IllegalStateException("Required value was null.");
                    }

                    browserActivity.getContextMenuHandler().handle(new ImageLink(browserTab, value));
                    break;
                case 7:
                    value = result.getExtra();
                    if (value == null) {
                        throw new IllegalStateException("Required value was null.");
                    }

                    browserActivity.getContextMenuHandler().handle(new SourceLink(browserTab, value));
                    break;
                // Type 8 is an image inside a link. The extra is required as well, and it is
                // paired with the URL from the WebView's search state, which becomes an empty
                // string when that URL is null.
                case 8:
                    value = result.getExtra();
                    if (value == null) {
                        throw new IllegalStateException("Required value was null.");
                    }

                    String node = browserTab.webView.getSearchState().url;
                    String query = node != null ? node : "";

                    browserActivity.getContextMenuHandler().handle(new ImageAnchorLink(browserTab, query, value));
                    break;
            }
        } else {
            // For the page menu, a null entry URL means no handler call at all.
            String value = browserTab.entry.url;
            if (value != null) {
                browserActivity.getContextMenuHandler().handle(new OtherPageData(browserTab, value));
            }
        }
    }
}

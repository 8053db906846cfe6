/*
 * On a long press, starts a DownloadCoroutine of kind 1 for the stored position, in the lifecycle
 * scope of the browser's navigation host.
 */
package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final BrowserActivity activity;
    public final int position;

    public BrowserLongClickListener(BrowserActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        BrowserActivity context = this.activity;
        UrlNavigator2 urlNavigator = (UrlNavigator2) context.getNavigationState();
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(urlNavigator.host), null, 0, new DownloadCoroutine(urlNavigator, this.position, null, (byte) 1), 3);
        // Returning true marks the long press as consumed, so Android handles it no further.
        return true;
    }
}

/*
 * Runs one of two tab jobs for the browser activity, picked by the kind byte: capturing and
 * storing a tab thumbnail, or handing the activity's current intent to a tab. As a Runnable it can
 * be posted to run later, so the thumbnail branch checks the tab's ready and pending flags when it
 * runs, not when it is built.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserTask2 implements Runnable {
    public final byte kind;
    public final BrowserTab tab;
    public final BrowserActivity activity;

    /**
     * Both constructors fill the same three fields. Only the parameter order differs, so either
     * order gives the same behaviour.
     */
    public BrowserTask2(BrowserActivity browserActivity, BrowserTab webTab, byte b) {
        this.kind = b;
        this.activity = browserActivity;
        this.tab = webTab;
    }

    public BrowserTask2(BrowserTab tab, BrowserActivity activity, byte b) {
        this.kind = b;
        this.tab = tab;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            // Kinds 0 and 1 run the same steps. They capture only when the tab is ready and still
            // waits for a thumbnail.
            case 0:
                BrowserTab webTab = this.tab;
                BrowserActivity browserActivity = this.activity;
                i = BrowserActivity.DEFAULT_FLAGS | 0;
                if (webTab.ready && webTab.thumbnailPending) {
                    Bitmap bitmap = browserActivity.getDialogController().captureThumbnail(webTab);
                    // A null bitmap leaves both pending flags set, so a later run can try the
                    // capture again. On success the flags are cleared before the bitmap is stored
                    // under the tab's data id.
                    if (bitmap != null) {
                        webTab.thumbnailPending = false;
                        webTab.previewPending = false;
                        browserActivity.getSiteSettingsStore().putThumbnail(webTab.data.id, bitmap);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BrowserTab webTab2 = this.tab;
                BrowserActivity browserActivity2 = this.activity;
                i = BrowserActivity.DEFAULT_FLAGS | 0;
                if (webTab2.ready && webTab2.thumbnailPending) {
                    Bitmap bitmap2 = browserActivity2.getDialogController().captureThumbnail(webTab2);
                    if (bitmap2 != null) {
                        webTab2.thumbnailPending = false;
                        webTab2.previewPending = false;
                        browserActivity2.getSiteSettingsStore().putThumbnail(webTab2.data.id, bitmap2);
                        return;
                    }
                    return;
                }
                return;
            // Kinds 2 and 3 call the user agent store's applyTo on the tab before handleIntent
            // sees it.
            case 2:
                BrowserTab webTab3 = this.tab;
                BrowserActivity browserActivity3 = this.activity;
                i = BrowserActivity.DEFAULT_FLAGS | 0;
                browserActivity3.getUserAgentStore().applyTo(webTab3);
                browserActivity3.handleIntent(webTab3, browserActivity3.getIntent());
                return;
            case 3:
                BrowserTab webTab4 = this.tab;
                BrowserActivity browserActivity4 = this.activity;
                i = BrowserActivity.DEFAULT_FLAGS | 0;
                browserActivity4.getUserAgentStore().applyTo(webTab4);
                browserActivity4.handleIntent(webTab4, browserActivity4.getIntent());
                return;
            // Any other kind hands the intent over without calling applyTo first.
            default:
                this.activity.handleIntent(this.tab, this.activity.getIntent());
                return;
        }
    }
}

/*
 * Captures a thumbnail of a tab and stores it under the tab's entry id, but only for incognito
 * tabs whose flags mark them as needing one. Kinds 0 and 1 take the same path and require
 * hiddenFlag. Any other kind also accepts startedFlag. A successful capture clears both flags and
 * stores the bitmap in the activity's thumbnail store. A null capture leaves the flags set and
 * stores nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class ThumbnailLoader implements ObjectProvider {
    /**
     * Selects the capture condition: 0 and 1 need hiddenFlag, and any other value needs hiddenFlag
     * or startedFlag.
     */
    public final int kind;
    public final BrowserTab tab;
    public final BrowserActivity activity;

    public ThumbnailLoader(BrowserTab tab, BrowserActivity activity, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.activity = activity;
    }

    /**
     * Always returns Unit.INSTANCE; the effect is the stored thumbnail and the cleared flags.
     */
    @Override
    public final Object provide() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        BrowserActivity browserActivity = this.activity;
        BrowserTab tab = this.tab;
        switch (kind) {
            case 0: {
                if (tab.incognito && tab.hiddenFlag) {
                    Bitmap bitmap = browserActivity.getTabCapturer().capture(tab);
                    // A null bitmap leaves both flags set, so a later call tries the capture
                    // again.
                    if (bitmap != null) {
                        tab.hiddenFlag = false;
                        // Both flags are cleared even though this branch only checked hiddenFlag,
                        // so a pending startedFlag is dropped too.
                        tab.startedFlag = false;
                        browserActivity.getThumbnailStore().put(tab.entry.id, bitmap);
                    }
                }
                return result;
            }
            case 1: {
                if (tab.incognito && tab.hiddenFlag) {
                    Bitmap bitmap = browserActivity.getTabCapturer().capture(tab);
                    if (bitmap != null) {
                        tab.hiddenFlag = false;
                        tab.startedFlag = false;
                        browserActivity.getThumbnailStore().put(tab.entry.id, bitmap);
                    }
                }
                return result;
            }
            default: {
                // Example: an incognito tab with hiddenFlag false and startedFlag true is skipped
                // by kinds 0 and 1 but captured here.
                if (tab.incognito && (tab.hiddenFlag || tab.startedFlag)) {
                    Bitmap bitmap = browserActivity.getTabCapturer().capture(tab);
                    if (bitmap != null) {
                        tab.hiddenFlag = false;
                        tab.startedFlag = false;
                        browserActivity.getThumbnailStore().put(tab.entry.id, bitmap);
                    }
                }
                return result;
            }
        }
    }
}

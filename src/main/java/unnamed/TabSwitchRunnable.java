/*
 * Runnable that moves the activity's search controller to a stored position when run. The
 * constructor captures the activity, the position and a kind byte, and every kind, including any
 * value above 2, reaches the same setPosition call.
 */
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class TabSwitchRunnable implements Runnable {
    public final byte kind;
    public final BrowserActivity activity;
    public final int position;

    public TabSwitchRunnable(BrowserActivity browserActivity, int position, byte b) {
        this.kind = b;
        this.activity = browserActivity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        int position = this.position;
        BrowserActivity browserActivity = this.activity;
        // All four branches are identical: each reads DEFAULT_FLAGS into a local and then sets the
        // controller position.
        switch (b) {
            case 0:
                int flags0 = BrowserActivity.DEFAULT_FLAGS;
                // The position is passed on unchecked, so any range check is left to the
                // controller.
                browserActivity.getSearchStore().getController().setPosition(position);
                return;
            case 1:
                int flags1 = BrowserActivity.DEFAULT_FLAGS;
                browserActivity.getSearchStore().getController().setPosition(position);
                return;
            case 2:
                int flags2 = BrowserActivity.DEFAULT_FLAGS;
                browserActivity.getSearchStore().getController().setPosition(position);
                return;
            default:
                int flags3 = BrowserActivity.DEFAULT_FLAGS;
                browserActivity.getSearchStore().getController().setPosition(position);
                return;
        }
    }
}

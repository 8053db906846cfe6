package unnamed;

import android.view.MenuItem;

/**
 * The long-press menu of a closed tab in ClosedTabDialogFragment, by (screen, tab, kind). Kind 0
 * ("restore") restores the tab as a tap on it does. Kind 1 ("close the tabs to the right") shows
 * its work in no file, so the click is left unhandled.
 */
public final class TabMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ClosedTabDialogFragment fragment;
    public final Tab tab;
    public final byte kind;

    public TabMenuClickListener(ClosedTabDialogFragment fragment, Tab tab, byte kind) {
        this.fragment = fragment;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (this.kind == 0) {
            this.fragment.onTabClosed(0, this.tab);
            return true;
        }
        return false;
    }
}

package unnamed;

import android.view.MenuItem;

/**
 * The items of ShareFragment's long-press popup on an action row, as MenuItemClickListener is for
 * its twin ActionListFragment: kind 0 disables the action and kind 1 enables it, kind 2 edits it
 * (as a click on the row does) and kind 3 removes it from the list if it still sits at that
 * position. The list is reloaded after every change.
 */
public final class PopupItemListener implements MenuItem.OnMenuItemClickListener {
    public final SwipeAction action;
    public final ShareFragment fragment;
    public final int position;
    public final byte kind;

    public PopupItemListener(SwipeAction action, ShareFragment fragment, int position, byte kind) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    public PopupItemListener(ShareFragment fragment, SwipeAction action, int position) {
        this(action, fragment, position, (byte) 2);
    }

    public PopupItemListener(ShareFragment fragment, int position, SwipeAction action) {
        this(action, fragment, position, (byte) 3);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                this.action.disabled = true;
                this.fragment.refreshActionList();
                return true;
            case 1:
                this.action.disabled = false;
                this.fragment.refreshActionList();
                return true;
            case 2:
                this.fragment.onItemClick(this.position, this.action);
                return true;
            default: {
                java.util.ArrayList items = this.fragment.getActionList().items;
                if (this.position < items.size() && items.get(this.position) == this.action) {
                    items.remove(this.position);
                    this.fragment.refreshActionList();
                }
                return true;
            }
        }
    }
}

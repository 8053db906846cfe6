/*
 * ListView for popup menus that reports hover enter and exit per menu item to a listener, and maps
 * arrow keys to opening submenus or closing the menu. The constructor picks which horizontal arrow
 * expands and which collapses from the layout direction. Both handlers unwrap a
 * HeaderViewListAdapter to reach the WrappedMenuAdapter and its MenuBuilder.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;

public final class HoverMenuListView extends ListPopupMenuView {
    public HoverListener hoverListener;
    /**
     * Item under the pointer at the last hover event, or null; compared with the new item so the
     * listener fires only on a change.
     */
    public HoverableItem hoveredItem;
    public final int expandKeyCode;
    public final int collapseKeyCode;

    public HoverMenuListView(Context context, boolean z) {
        super(context, z);
        // Layout direction 1 is right-to-left, where DPAD_LEFT (21) expands and DPAD_RIGHT (22)
        // collapses; left-to-right swaps them.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.expandKeyCode = 21;
            this.collapseKeyCode = 22;
        } else {
            this.expandKeyCode = 22;
            this.collapseKeyCode = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int headersCount;
        WrappedMenuAdapter adapter;
        HoverableItem item = null;
        if (this.hoverListener != null) {
            ListAdapter adapter2 = getAdapter();
            if (adapter2 instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter2;
                int headersCount2 = headerViewListAdapter.getHeadersCount();
                WrappedMenuAdapter wrappedMenuAdapter = (WrappedMenuAdapter) headerViewListAdapter.getWrappedAdapter();
                headersCount = headersCount2;
                adapter = wrappedMenuAdapter;
            } else {
                headersCount = 0;
                adapter = (WrappedMenuAdapter) adapter2;
            }
            // A hover-exit action (10) leaves item null, so leaving the list ends the current
            // item's hover.
            if (motionEvent.getAction() != 10) {
                int iPointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                // The position is shifted past header rows: with 1 header, list row 3 is adapter
                // item 2, while header rows or rows past the end give no item.
                if (iPointToPosition != -1 && (iPointToPosition = iPointToPosition - headersCount) >= 0 && iPointToPosition < adapter.getCount()) {
                    item = adapter.getItem(iPointToPosition);
                }
            }
            HoverableItem hoverableItem = this.hoveredItem;
            if (hoverableItem != item) {
                MenuBuilder menuBuilder2 = adapter.menu;
                // Exit for the old item is sent before enter for the new one.
                if (hoverableItem != null) {
                    this.hoverListener.onHoverExit(menuBuilder2, hoverableItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onHoverEnter(menuBuilder2, item);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        WrappedMenuAdapter wrappedMenuAdapter;
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // Keys act only when a row is selected; otherwise the list handles them.
        if (listMenuItemView == null || i != this.expandKeyCode) {
            if (listMenuItemView == null || i != this.collapseKeyCode) {
                return super.onKeyDown(i, keyEvent);
            }
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                wrappedMenuAdapter = (WrappedMenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                wrappedMenuAdapter = (WrappedMenuAdapter) adapter;
            }
            wrappedMenuAdapter.menu.close(false);
            return true;
        }
        // The expand key opens a submenu only for an enabled item that has one, but is consumed
        // either way.
        if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
            performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
        }
        return true;
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}

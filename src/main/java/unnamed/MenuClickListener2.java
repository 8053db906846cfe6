/*
 * Handles clicks on a history list row, with the listener's kind choosing the reaction. Every
 * branch reads the holder's binding position at click time, ignores the click when it is -1, and
 * fetches the item from the adapter. If that item is null, it calls CheckFailures.failState and
 * returns. Kind 0 passes the position and entry to the fragment's handleItemSelected, and kinds 1
 * and 2 pass the entry to handleItemClick. Any other kind opens a popup anchored to the clicked
 * view, offering favorite, remove and delete actions for that entry.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.MenuItem;
import android.view.View;

import jp.prideto.berrybrowser.R;

public final class MenuClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final ItemViewHolder holder;
    public final ItemAdapter2 adapter;

    /**
     * Only references are stored; the row position is not captured here but read fresh on each
     * click, so it stays right after rows move.
     */
    public MenuClickListener2(ItemViewHolder holder, ItemAdapter2 adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    /** FaviconHistoryAdapter's form (its rows; the view's kind as an int: 0 row, 1 favicon, 2 icon space, 3 menu button). */
    public MenuClickListener2(ItemViewHolder holder, FaviconHistoryAdapter adapter, int kind) {
        // The int kind is narrowed to a byte, and each listener wraps the FaviconHistoryAdapter in
        // its own new ItemAdapter2.
        this(holder, new ItemAdapter2(adapter), (byte) kind);
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        ItemAdapter2 adapter = this.adapter;
        ItemViewHolder holder = this.holder;
        int position;
        HistoryEntity entity;
        switch (kind) {
            case 0:
                // A position of -1 is treated as no row, so the click does nothing.
                position = holder.bindingPosition();
                if (position != -1) {
                    Object item = adapter.itemAt(position);
                    // The cast below relies on this null check, because a null item stops the
                    // click first.
                    if (item == null) {
                        CheckFailures.failState("Required value was null.");
                        return;
                    }

                    entity = (HistoryEntity) item;
                    (adapter.fragment).handleItemSelected(position, entity);
                }

                break;
            // Kinds 1 and 2 behave the same: both pass only the entry, not the position, to
            // handleItemClick.
            case 1:
                position = holder.bindingPosition();
                if (position != -1) {
                    Object item = adapter.itemAt(position);
                    if (item == null) {
                        CheckFailures.failState("Required value was null.");
                        return;
                    }

                    entity = (HistoryEntity) item;
                    (adapter.fragment).handleItemClick(entity);
                }

                break;
            case 2:
                position = holder.bindingPosition();
                if (position != -1) {
                    Object item = adapter.itemAt(position);
                    if (item == null) {
                        CheckFailures.failState("Required value was null.");
                        return;
                    }

                    entity = (HistoryEntity) item;
                    (adapter.fragment).handleItemClick(entity);
                }

                break;
            // Every other kind, including any negative byte, lands here.
            default:
                position = holder.bindingPosition();
                if (position != -1) {
                    Object item = adapter.itemAt(position);
                    if (item == null) {
                        CheckFailures.failState("Required value was null.");
                        return;
                    }

                    entity = (HistoryEntity) item;
                    HistoryFragment fragment = adapter.fragment;
                    PopupMenuBuilder popup = new PopupMenuBuilder(fragment.requireContext(), view, 0);
                    MenuItem menuItem = popup.menu.add(R.string.act_menu_favorite);
                    // Both FavoriteAction listeners get the same fragment and entry and differ
                    // only in this byte: 0 for the favorite item and 1 for remove.
                    byte action = 0;
                    FavoriteAction favoriteAction = new FavoriteAction(fragment, entity, action);
                    menuItem.setOnMenuItemClickListener(favoriteAction);
                    menuItem = popup.menu.add(R.string.action_remove);
                    action = 1;
                    favoriteAction = new FavoriteAction(fragment, entity, action);
                    menuItem.setOnMenuItemClickListener(favoriteAction);
                    MenuItem deleteItem = popup.menu.add(R.string.action_delete);
                    // Only delete also receives the position, captured when the popup opens, so it
                    // is not re-read if the list changes before the item is tapped.
                    DeleteItemAction2 deleteAction = new DeleteItemAction2(fragment, entity, position, (byte) 0);
                    deleteItem.setOnMenuItemClickListener(deleteAction);
                    popup.show();
                }
        }

    }
}

package unnamed;

import android.view.MenuItem;

/**
 * The delete entry of BookmarkFragment's row menu (kind 0 for a folder, 1 for a site): removes
 * the item at its adapter position through the fragment's deleteItem, which also offers the undo
 * bar. Consumes the click, as the menu's other entries (DispatchMenuItemClickListener) do.
 */
public final class DeleteMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final BookmarkFragment fragment;
    public final CacheEntry item;
    public final int position;
    public final byte kind;

    public DeleteMenuItemClickListener(BookmarkFragment fragment, CacheEntry item, int position, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        fragment.deleteItem(item, position);
        return true;
    }
}

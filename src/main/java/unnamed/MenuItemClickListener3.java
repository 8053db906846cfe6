/*
 * Handles a click on a bookmark menu item by asking the BookmarkFragment to delete the stored
 * entry at the stored position. Kind 0 and every other kind make the same deleteItem call.
 */
package unnamed;

import android.view.MenuItem;
import kotlin.reflect.KProperty;

public final class MenuItemClickListener3 implements MenuItem.OnMenuItemClickListener {
    public final BookmarkFragment host;
    public final CacheEntry entry;

    public final byte kind;
    public final int position;

    public MenuItemClickListener3(
            BookmarkFragment host,
            CacheEntry entry,
            int position,
            byte kind) {
        this.kind = kind;
        this.host = host;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        byte kind = this.kind;
        int position = this.position;
        CacheEntry entry = this.entry;
        BookmarkFragment host = this.host;

        // Both branches return true, which tells the menu that the click is consumed.
        switch (kind) {
            case 0: {
                KProperty[] d = BookmarkFragment.DELEGATED_PROPERTIES;

                host.deleteItem(entry, position);
                return true;
            }
            default:
                KProperty[] b = BookmarkFragment.DELEGATED_PROPERTIES;
                host.deleteItem(entry, position);
                return true;
        }
    }
}

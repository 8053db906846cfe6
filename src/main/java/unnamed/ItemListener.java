// Named only by BookmarkPickFragment's implements; members are the list callbacks it overrides.
// Its SiteListAdapter takes it as the ActionItemListener: those names forward to the picker's own callbacks.
package unnamed;

import android.view.View;

public interface ItemListener extends ActionItemListener {
    boolean isItemSelectable(long id);

    void onItemClick(int position, Object item);

    void onItemBound(int position, TitledNode item, View view);

    boolean showItemOptions(int position, Object item, View view);

    /** SiteListAdapter's selection check: the picker's own. */
    @Override
    default boolean containsItemId(long itemId) {
        return isItemSelectable(itemId);
    }

    /** A site row's open: the same as a tap on it. */
    @Override
    default void onItemOpen(BookmarkNode navigator) {
        onItemClick(-1, navigator);
    }

    /** A row's menu button: the row's options. */
    @Override
    default void onItemClicked(int position, CacheEntry item, View view) {
        showItemOptions(position, item, view);
    }
}

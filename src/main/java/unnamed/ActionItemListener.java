/*
 * Callbacks for a list of items: checking an id, opening a node, handling clicks.
 */
package unnamed;

import android.view.View;

public interface ActionItemListener extends ItemActionListener {
    boolean containsItemId(long itemId);

    void onItemOpen(BookmarkNode navigator);

    void onItemClicked(int position, CacheEntry item, View view);
}

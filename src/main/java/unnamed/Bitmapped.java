package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * What ClosedTabDialogFragment implements for its list: the sheet's dialog, a closed tab swiped
 * out of the list, and a row long-pressed. As the row callbacks of its list adapter (BrowserListAdapter's
 * RecentWidgetActivity, whose host is an ItemActionListener), a tap is onTabClosed (it restores the tapped tab).
 */
public interface Bitmapped extends ItemActionListener {
    Dialog getDialogOrNull();

    void onTabClosed(int position, Object item);

    @Override
    boolean onItemLongClick(int position, Object item, View view);

    @Override
    default void onItemClick(int position, Object item) {
        onTabClosed(position, item);
    }
}

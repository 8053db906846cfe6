package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * What ClosedTabDialogFragment implements for its list: the sheet's dialog, a closed tab swiped
 * out of the list, and a row long-pressed.
 */
public interface Bitmapped {
    Dialog getDialogOrNull();

    void onTabClosed(int position, Object item);

    boolean onItemLongClick(int position, Object item, View view);
}

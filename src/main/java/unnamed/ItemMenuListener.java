package unnamed;

import android.view.View;

/**
 * The row callbacks of a list screen (UserscriptFragment): a click opens the item's dialog, a long
 * press its popup menu (true when the press was consumed).
 */
public interface ItemMenuListener {
    void showItemDialog(int position, Object item);

    boolean showItemMenu(int position, Object item, View view);
}

package unnamed;

import android.view.View;

/**
 * The row callbacks of a list screen (UserscriptFragment): a click opens the item's dialog, a long
 * press its popup menu (true when the press was consumed). As the row callbacks of the adapter that
 * UserscriptFragment builds (TypedItemAdapter kind 6), a tap is showItemDialog and a long press showItemMenu.
 */
public interface ItemMenuListener extends ItemActionListener {
    void showItemDialog(int position, Object item);

    boolean showItemMenu(int position, Object item, View view);

    @Override
    default void onItemClick(int position, Object item) {
        showItemDialog(position, item);
    }

    @Override
    default boolean onItemLongClick(int position, Object item, View view) {
        return showItemMenu(position, item, view);
    }
}

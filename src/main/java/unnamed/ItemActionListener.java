package unnamed;

import android.view.View;

/**
 * A list screen's row callbacks, called by its adapter with the row's position and item: a tap,
 * and a long press that returns whether it was handled (not handled unless a screen says so). (Some screens name these methods
 * differently; FloatingCardPresenter's and RefreshAllJob's ItemActionListener are other things.)
 */
public interface ItemActionListener {
    void onItemClick(int position, Object item);

    default boolean onItemLongClick(int position, Object item, View view) {
        return false;
    }
}

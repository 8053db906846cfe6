// Stands for androidx.recyclerview.widget.ItemTouchHelper.
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

public class TouchHelper extends ItemTouchHelper {
    /**
     * Hands the callback to ItemTouchHelper unchanged, so its drag and swipe rules decide
     * everything.
     */
    public TouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}

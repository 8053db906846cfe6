// Stands for androidx.recyclerview.widget.ItemTouchHelper (BookmarkFragment's drag-to-reorder helper); only forwards.
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DragTouchHelper extends ItemTouchHelper {
    public DragTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}

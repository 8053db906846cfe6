// Stands for androidx.recyclerview.widget.ItemTouchHelper (SwipeFragment's drag helper).
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags and swipes follow the Callback given to the constructor, and nothing happens until attach
 * binds the helper to a list.
 */
public class ChecklistAdapter extends ItemTouchHelper {
    public ChecklistAdapter(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /**
     * The helper then works on that RecyclerView's touch events; it may be bound to only one list
     * at a time.
     */
    public final void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}

// Stands for androidx.recyclerview.widget.ItemTouchHelper: i = attachToRecyclerView, s = startDrag.
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class t93 extends ItemTouchHelper {
    public t93(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public final void s(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}

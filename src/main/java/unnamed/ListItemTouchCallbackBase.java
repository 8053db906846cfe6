// Stands for androidx.recyclerview.widget.ItemTouchHelper.Callback (HoverDragCallback's base; its overrides are the Callback's). The int is the R8-merged kind its subclass passes.
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

public abstract class ListItemTouchCallbackBase extends ItemTouchHelper.Callback {
    public final int kind;

    public ListItemTouchCallbackBase(int kind) {
        this.kind = kind;
    }

    /** Subclasses that only drag set no swipe flags, so no swipe reaches them. */
    @Override
    public void onSwiped(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /** The merged base's hook that HoverDragCallback overrides; no file shows a caller. */
    public void onDragReleased(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
    }
}

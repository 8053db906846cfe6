// Named only by HomePageView (no file creates it): the drag callback of its speed-dial grid (an ItemTouchHelper).
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag of the start-page rows in any direction: a dropped row moves to the target's
 * place in HomePageView's adapter. The add button (AddItem) neither moves nor is moved over.
 * Saving the new order shows in no file.
 */
public final class ItemDragCallback extends ItemTouchHelper.SimpleCallback {
    public final HomePageView page;

    public ItemDragCallback(HomePageView page) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        this.page = page;
    }

    private boolean isAddRow(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        StartPageAdapter adapter = page.adapter;
        return position < 0 || position >= adapter.data.size() || adapter.data.get(position) instanceof AddItem;
    }

    @Override
    public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return isAddRow(viewHolder) ? 0 : super.getDragDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (isAddRow(viewHolder) || isAddRow(target)) {
            return false;
        }
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        page.adapter.data.add(to, page.adapter.data.remove(from));
        page.adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

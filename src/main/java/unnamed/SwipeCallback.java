package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ShareFragment's drag callback (kind 5, the only kind created): while the list's edit mode is on
 * (the toggle menu item, which also stops the row popup), a long press drags a row up or down, each
 * step reorders the fragment's action list, and releasing the row saves the list. Rows are not swiped away.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ShareFragment fragment;
    public final byte kind;

    public SwipeCallback(ShareFragment fragment, byte kind) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        ToggleMenuItemHelper helper = fragment.toggleMenuItemHelper;
        return helper != null && helper.enabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        TypedItemAdapter adapter = fragment.adapter;
        if (adapter == null || !CoroutineLaunchers.canMove(from, to, adapter)) {
            return false;
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        fragment.refreshActionList();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

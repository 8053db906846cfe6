package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ActionListFragment's drag callback (kind 0, the only kind created): a long press drags a row up
 * or down and each step reorders the fragment's action list in place and hands it back; rows are not swiped away.
 */
public final class TouchCallbackProvider extends ItemTouchHelper.SimpleCallback {
    public final ActionListFragment fragment;
    public final byte kind;

    public TouchCallbackProvider(ActionListFragment fragment, byte kind) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
        this.kind = kind;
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
        // Every edit of the list is handed back at once, as the row menu's edits are.
        fragment.sendResultToActivity();
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

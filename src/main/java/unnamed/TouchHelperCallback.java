package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;


/**
 * TabSwitcherDialog2's drag and swipe rules for its tab list. A drag starts only from the dialog's
 * setThumbnailListener (the helper's startDrag), not from a long press; a row moves in any
 * direction and the browser's tab order follows (TabManager.moveTab). A sideways swipe closes the
 * tab through the dialog's onItemSelected (which drops the row and closes the tab) when the
 * swipe-to-delete setting (BrowserSettings) is on.
 */
public final class TouchHelperCallback extends ItemTouchHelper.Callback {
    public final TabSwitcherDialog2 dialog;

    public TouchHelperCallback(TabSwitcherDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipe = AppContainer.INSTANCE.getBrowserSettings().getTabSwitcherSwipeToDelete()
                ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        ListAdapter2 adapter = dialog.adapter;
        if (from < 0 || to < 0 || adapter == null) {
            return false;
        }
        adapter.items.add(to, adapter.items.remove(from));
        adapter.notifyItemMoved(from, to);
        ActivityHost listener = dialog.getListener();
        if (listener != null) {
            ((jp.prideto.berrybrowser.browser.BrowserActivity) listener).getTabManager().moveTab(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        ListAdapter2 adapter = dialog.adapter;
        if (position >= 0 && adapter != null) {
            dialog.onItemSelected(position, (TabAdapter2) adapter.items.get(position));
        }
    }
}

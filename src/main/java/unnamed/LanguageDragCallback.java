package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * LanguageFragment's drag-to-reorder (its touch helper's callback): rows move up and down, no swipe, and the new order
 * is saved once when the drag ends, as the language dialogs save the list (the browser_language setting). A drag starts
 * from a row's handle (RecyclerAdapter2), not from a long press, which removes the language.
 */
public final class LanguageDragCallback extends ItemTouchHelper.SimpleCallback {
    public final LanguageFragment fragment;
    /** The order the last move submitted; saved, and cleared, at the end of the drag. */
    public List order;
    /** True while the list a move submitted is being diffed: the next move waits for it, so each starts from the list shown. */
    public boolean pending;

    public LanguageDragCallback(LanguageFragment fragment) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from < 0 || to < 0 || this.pending) {
            return false;
        }
        RecyclerAdapter2 adapter = this.fragment.adapter;
        ArrayList list = new ArrayList(adapter.differ.getCurrentList());
        list.add(to, list.remove(from));
        this.pending = true;
        adapter.submitList(list, () -> this.pending = false);
        this.order = list;
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        List list = this.order;
        if (list == null) {
            return;
        }
        this.order = null;
        AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(list, ",", null, null, LocaleNames.formatter, 30));
    }
}

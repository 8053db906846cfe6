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
    /** Set by a move, cleared by the save at the end of the drag. */
    public boolean moved;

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
        if (from < 0 || to < 0) {
            return false;
        }
        RecyclerAdapter2 adapter = this.fragment.adapter;
        ArrayList list = new ArrayList(adapter.differ.getCurrentList());
        list.add(to, list.remove(from));
        adapter.submitList(list);
        this.moved = true;
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (!this.moved) {
            return;
        }
        this.moved = false;
        List list = this.fragment.adapter.differ.getCurrentList();
        AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(list, ",", null, null, LocaleNames.formatter, 30));
    }
}

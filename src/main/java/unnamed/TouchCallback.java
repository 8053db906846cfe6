package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag-to-reorder for a list screen, with no swipe. DragReorderCallback extends it with its own drag
 * directions and rules; BookmarkFragment and LanguagePickerFragment (kind 1) create it for their lists. A
 * row moves as it is dragged, and the new order is saved once, when the drag ends.
 */
public class TouchCallback extends ItemTouchHelper.SimpleCallback {
    public final Object host;
    public final int kind;
    /** Set by a move, cleared by the save at the end of the drag. */
    public boolean moved;

    public TouchCallback(int dragDirs) {
        super(dragDirs, 0);
        this.host = null;
        this.kind = -1;
    }

    /** BookmarkFragment's form: up and down within the shown folder. */
    public TouchCallback(BookmarkFragment fragment) {
        super(3, 0);
        this.host = fragment;
        this.kind = 0;
    }

    /** LanguagePickerFragment's form (kind 1): up and down within the language list. */
    public TouchCallback(LanguagePickerFragment fragment, int kind) {
        super(3, 0);
        this.host = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onMove((ItemViewHolder) viewHolder, (ItemViewHolder) target);
    }

    public boolean onMove(ItemViewHolder viewHolder, ItemViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from < 0 || to < 0 || this.host == null) {
            return false;
        }
        if (this.host instanceof BookmarkFragment) {
            SiteListAdapter adapter = ((BookmarkFragment) this.host).adapter;
            List items = adapter.items;
            Object item = items.get(from);
            Object other = items.get(to);
            // The shown list may be the folder itself or a copy of it: the folder keeps the same order.
            List folder = item instanceof CacheEntry ? (List) ((CacheEntry) item).getParent() : null;
            if (folder != null && folder != items) {
                int folderFrom = folder.indexOf(item);
                int folderTo = folder.indexOf(other);
                if (folderFrom >= 0 && folderTo >= 0) {
                    folder.add(folderTo, folder.remove(folderFrom));
                }
            }
            items.add(to, items.remove(from));
            adapter.notifyItemMoved(from, to);
        } else {
            CookieAdapter adapter = ((LanguagePickerFragment) this.host).adapter;
            ArrayList list = new ArrayList(adapter.differ.getCurrentList());
            list.add(to, list.remove(from));
            adapter.submitList(list);
        }
        this.moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof ItemViewHolder) {
            onSwiped((ItemViewHolder) viewHolder);
        }
    }

    /** A swipe under the subclasses' one-argument form (DragReorderCallback); nothing here. */
    public void onSwiped(ItemViewHolder viewHolder) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemViewHolder) {
            clearView(recyclerView, (ItemViewHolder) viewHolder);
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }

    /** The end of a drag: the order a move changed is saved once. */
    public void clearView(RecyclerView recyclerView, ItemViewHolder viewHolder) {
        super.clearView(recyclerView, (RecyclerView.ViewHolder) viewHolder);
        if (!this.moved || this.host == null) {
            return;
        }
        this.moved = false;
        if (this.host instanceof BookmarkFragment) {
            BookmarkFragment fragment = (BookmarkFragment) this.host;
            // As after a deletion: the bookmark store is synced on the IO dispatcher, then the change is sent.
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.INSTANCE, 0, new ObserveCoroutine(fragment, null, (byte) 3), 2);
        } else {
            CookieAdapter adapter = ((LanguagePickerFragment) this.host).adapter;
            List list = adapter.differ.getCurrentList();
            // Saved as the language chooser saves the list (LanguageSelectListener).
            AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(list, ",", null, null, LocaleNames.formatter, 30));
        }
    }
}

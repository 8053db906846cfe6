package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

/**
 * The undo action of BookmarkFragment's multi-delete bar (kind 2, the only kind its creator uses):
 * each removed item goes back into the folder it left and, when the list shows another list, into
 * the list at its old position, as InsertItemClickListener does for one item. The items are put
 * back last removed first, so each recorded index is valid again when its item returns. The list
 * scrolls to the top when the first row was among them and the list sat at the top, and the tree
 * is saved as after a single undo.
 */
public final class UndoDeleteListener implements View.OnClickListener {
    public final BookmarkFragment fragment;
    public final List removed;
    public final Ref.BooleanRef firstRowRemoved;
    public final byte kind;

    public UndoDeleteListener(BookmarkFragment fragment, List removed, Ref.BooleanRef firstRowRemoved, byte kind) {
        this.fragment = fragment;
        this.removed = removed;
        this.firstRowRemoved = firstRowRemoved;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Snackbar snackbar = fragment.snackbar;
        if (snackbar != null) {
            snackbar.setAction((CharSequence) null, null);
        }
        SiteListAdapter adapter = fragment.adapter;
        for (int i = removed.size() - 1; i >= 0; i--) {
            RemovedItem record = (RemovedItem) removed.get(i);
            record.item.setParent((BookmarkFolder) (java.util.List) record.parent);
            record.parent.add(record.parentIndex, record.item);
            if (adapter.items != record.parent) {
                adapter.items.add(record.position, record.item);
            }
        }
        boolean canScrollUp = fragment.getBinding().recyclerView.canScrollVertically(-1);
        adapter.notifyDataSetChanged();
        fragment.updateScrollFlags();
        if (firstRowRemoved.element && !canScrollUp) {
            fragment.getBinding().recyclerView.scrollToPosition(0);
        }
        LifecycleCoroutineScope scope = nt7.h(fragment);
        rw0.u(scope, Dispatchers.getIO(), 0, new ServiceRunner(fragment, null, (byte) 0), 2);
    }
}

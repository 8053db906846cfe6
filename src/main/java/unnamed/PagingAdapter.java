// Stands for androidx.paging.PagingDataAdapter: the base of the paged list adapters, under the name their callers use.
package unnamed;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

public abstract class PagingAdapter extends PagingDataAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public PagingAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** PagingDataAdapter.getLoadStateFlow under its renamed name (read as `adapter.t`). */
    public final kotlinx.coroutines.flow.Flow getT() {
        return getLoadStateFlow();
    }

    /** notifyDataSetChanged under its renamed name. */
    public final void j() {
        notifyDataSetChanged();
    }

    /** PagingDataAdapter.snapshot under its renamed name: the items loaded now (null for placeholders). */
    public final androidx.paging.ItemSnapshotList L() {
        return snapshot();
    }

    /** The items loaded now, as the downloads screen's selection reads them (snapshot). */
    public final androidx.paging.ItemSnapshotList getItems() {
        return snapshot();
    }

    /** The items loaded now, as the download screens read them (snapshot). */
    /** currentItems under the name ClickHandler calls. */
    public final androidx.paging.ItemSnapshotList getCurrentList() {
        return currentItems();
    }

    public final androidx.paging.ItemSnapshotList currentItems() {
        return snapshot();
    }

    /** The item at a position (PagingDataAdapter.getItem, which is protected: the row click handlers read rows through this). */
    public final Object itemAt(int position) {
        return getItem(position);
    }
}

// Stands for androidx.paging.PagingDataAdapter: the base of the paged list adapters, under the name their callers use.
package unnamed;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

public abstract class PagingAdapter extends PagingDataAdapter {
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
}

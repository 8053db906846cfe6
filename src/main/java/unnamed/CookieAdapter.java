// Stands for androidx.recyclerview.widget.ListAdapter, through the project's copy ListDiffAdapter (same constructors, getItem, submitList).
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CookieAdapter<T, VH extends RecyclerView.ViewHolder> extends ListDiffAdapter<T, VH> {

    public CookieAdapter() {
        super();
    }

    public CookieAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
    }

    /** ListAdapter.submitList under its renamed name (ClosedTabDialogFragment). */
    public final void K(java.util.List<T> list) {
        submitList(list);
    }
}

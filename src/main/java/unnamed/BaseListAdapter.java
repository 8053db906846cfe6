// Stands for androidx.recyclerview.widget.ListAdapter, through the project's copy ListDiffAdapter (a CookieAdapter: the same join under a second name); getItem2 is getItem, setItems is submitList.
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends CookieAdapter<T, VH> {

    public BaseListAdapter() {
        super();
    }

    public BaseListAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
    }

    public final T getItem2(int position) {
        return getItem(position);
    }

    public final void setItems(java.util.List<T> items) {
        submitList(items);
    }
}

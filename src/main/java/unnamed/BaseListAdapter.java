// Stands for androidx.recyclerview.widget.ListAdapter, through the project's copy ListDiffAdapter (as CookieAdapter); getItem2 is getItem.
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListDiffAdapter<T, VH> {

    public BaseListAdapter() {
        super();
    }

    public BaseListAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
    }

    public final T getItem2(int position) {
        return getItem(position);
    }
}

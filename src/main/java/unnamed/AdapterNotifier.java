// Stands for androidx.recyclerview.widget.RecyclerView.Adapter as DelegatingList's lists use it (count, itemHash, notifyDataChanged).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose item count and item ids come from count() and itemHash(), and that
 * tells its observers of a whole change through notifyDataChanged().
 */
public abstract class AdapterNotifier extends ListAdapterBase {

    public abstract int count();

    public abstract long itemHash(int index);

    @Override
    public int getItemCount() {
        return count();
    }

    @Override
    public long getItemId(int position) {
        return itemHash(position);
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** notifyDataChanged under the name MainMenuAdapter and the list fragments call. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}

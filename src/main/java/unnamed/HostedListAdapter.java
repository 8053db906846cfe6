// BrowserListAdapter's host as the field its Java callers read (adapter.host in ClickListener, ClickDispatcher,
// LongClickDispatcher, LongClickHandler2, CookieItemClickListener): each BrowserListAdapter sets it to its own host.
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HostedListAdapter<T, VH extends RecyclerView.ViewHolder> extends CookieAdapter<T, VH> {
    /** The adapter's item host (an ItemActionListener), as BrowserListAdapter.getHost() returns it. */
    public Object host;

    public HostedListAdapter() {
        super();
    }

    public HostedListAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
    }

    /** getItem under ListAdapter's shrunk name (xz.J), as LongClickHandler2's BrowserListAdapter kind calls it. */
    public final T J(int position) {
        return getItem(position);
    }
}

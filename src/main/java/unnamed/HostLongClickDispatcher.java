// Named only by BrowserListAdapter.ThirdPartyCookieAdapter (kind 11); a long press goes to the adapter's host
// (ItemActionListener.onItemLongClick), as LongClickDispatcher's list kinds do.
package unnamed;

import android.view.View;

public final class HostLongClickDispatcher implements View.OnLongClickListener {
    public final ItemViewHolder holder;
    public final BrowserListAdapter adapter;
    public final int kind;

    public HostLongClickDispatcher(ItemViewHolder holder, BrowserListAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return false;
        }
        return adapter.getHost().onItemLongClick(position, adapter.getItem(position), view);
    }
}

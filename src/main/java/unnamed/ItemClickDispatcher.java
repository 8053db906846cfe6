// Named only by BrowserListAdapter's rows (BookmarkActivity kind 0, SettingsAdapter kind 1); a tap goes to the adapter's
// host, the ItemActionListener each of those adapters is built with, as ClickDispatcher's list kinds do.
package unnamed;

import android.view.View;

public final class ItemClickDispatcher implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final BrowserListAdapter adapter;
    public final int kind;

    public ItemClickDispatcher(ItemViewHolder holder, BrowserListAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A row being removed has no position; its click is dropped.
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            adapter.getHost().onItemClick(position, adapter.getItem(position));
        }
    }
}

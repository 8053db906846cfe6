/*
 * Handles a long press on a list row by reading the holder's current position. If the position is
 * not -1, it passes the position, that element of the adapter's current list and the view to the
 * listener cast to FileListFragment, and returns its result. Otherwise it returns false without
 * reading the list.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler3 implements View.OnLongClickListener {
    public final byte type;
    public final ItemViewHolder holder;
    public final MultiTypeRecyclerAdapter adapter;

    public LongClickHandler3(ItemViewHolder holder, MultiTypeRecyclerAdapter adapter, byte type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.adapter;
        ItemViewHolder holder = this.holder;
        switch (this.type) {
            case 0: {
                int position = holder.getPosition();
                return position != -1 ? ((FileListFragment) multiTypeRecyclerAdapter.listener).onItemLongClick(position, multiTypeRecyclerAdapter.getCurrentList().get(position), view) : false;
            }
            default: {
                // The default branch repeats case 0 exactly, so every type value behaves the same.
                int position = holder.getPosition();
                return position != -1 ? ((FileListFragment) multiTypeRecyclerAdapter.listener).onItemLongClick(position, multiTypeRecyclerAdapter.getCurrentList().get(position), view) : false;
            }
        }
    }
}

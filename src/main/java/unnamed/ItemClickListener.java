/*
 * Row click listener whose action depends on the constructor used. With an ItemAdapter it returns
 * at once. With a MultiTypeRecyclerAdapter, kind 0 passes the row's position and item to the
 * FilterListsFragment's onItemClick, and any other kind opens the details dialog for the item as a
 * FilterListEntity.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final ItemViewHolder holder;
    public final MultiTypeRecyclerAdapter adapter;

    public ItemClickListener(ItemViewHolder holder, MultiTypeRecyclerAdapter adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    /** The gesture list's rows (ItemAdapter kind 0: 0 the row, 1 its button, 2 its thumbnail); null for the filter lists. */
    public ItemAdapter itemAdapter;

    public ItemClickListener(ItemViewHolder holder, ItemAdapter adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = null;
        this.itemAdapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (this.itemAdapter != null) {
            // What a gesture row's tap does shows in no file (GestureFragmentHost holds no row handler): nothing runs.
            return;
        }
        byte kind = this.kind;
        MultiTypeRecyclerAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                int position = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which a holder reports when it is not bound to
                // an adapter position. The click is then ignored instead of indexing items with
                // -1.
                if (position != -1) {
                    ((FilterListsFragment) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            default:
                int itemPosition = holder.getAdapterPosition();
                if (itemPosition != -1) {
                    FilterListsFragment fragment = (FilterListsFragment) adapter.listener;
                    fragment.showDetailsDialog((FilterListEntity) adapter.items.get(itemPosition));
                }
        }
    }
}

/*
 * Handles clicks on a tab list row, with kind choosing the behaviour. Kind 0 toggles the row's
 * checkbox while the adapter is in selection mode and otherwise reports an item click; any other
 * kind reports an action click.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final TabAdapter adapter;

    public ItemClickListener5(ItemViewHolder itemViewHolder, TabAdapter tabAdapter, int i) {
        this.kind = i;
        this.holder = itemViewHolder;
        this.adapter = tabAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ItemViewHolder holder = this.holder;
        switch (i) {
            case 0:
                // The position is read when the click happens, not when the row was bound, so it
                // matches the row's current place in items.
                int c = holder.getItemPosition();
                // -1 means the holder is no longer bound to an item
                if (c != -1) {
                    TabAdapter tabAdapter = this.adapter;
                    // In selection mode the click only toggles the checkbox and returns without
                    // calling the selection manager.
                    if (((Boolean) tabAdapter.isSelecting.getValue()).booleanValue()) {
                        TabItemBinding binding = (TabItemBinding) holder.binding;
                        binding.checkBox.toggle();
                        return;
                    }
                    tabAdapter.selectionManager.onItemClick(c, tabAdapter.items.get(c));
                    return;
                }
                return;
            default:
                int c2 = holder.getItemPosition();
                if (c2 != -1) {
                    TabAdapter tabAdapter2 = this.adapter;
                    // Unlike kind 0, this path ignores selection mode and casts the item to
                    // TabItem.
                    tabAdapter2.selectionManager.onItemActionClick(c2, (TabItem) tabAdapter2.items.get(c2));
                    return;
                }
                return;
        }
    }
}

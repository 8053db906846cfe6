package unnamed;

import android.view.View;

/**
 * The clicks of TabAdapter4's grid cards and list rows (the list rows are pointed here too), written
 * from its creators. Kind 0 (the row): in selection mode it toggles the row's check box, else it
 * reports the tab as picked (onItemClick); kind 1 (the row's menu button) reports it for closing
 * (onItemSelected). A holder no longer bound does nothing.
 */
public final class GridItemClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final TabAdapter4 adapter;
    public final byte kind;

    public GridItemClickListener(BindingViewHolder holder, TabAdapter4 adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        TabAdapter2 tab = (TabAdapter2) adapter.items.get(position);
        if (kind == 0) {
            if ((Boolean) adapter.selectionMode.getValue()) {
                if (holder.binding instanceof GridItemBinding) {
                    ((GridItemBinding) holder.binding).checkBox.toggle();
                } else {
                    ((ListItemBinding) holder.binding).checkBox.toggle();
                }
            } else {
                adapter.selection.onItemClick(position, tab);
            }
        } else {
            adapter.selection.onItemSelected(position, tab);
        }
    }
}

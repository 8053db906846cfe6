package unnamed;

import android.view.View;

/**
 * Long press on a TabAdapter row: kind 4 is the list layout, kind 5 the grid layout (as
 * LongClickHandler2 kinds 7/8 for TabAdapter4). While tabs are being selected it toggles the row's
 * check box; otherwise the switcher starts dragging the row. A valid position is always consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final TabAdapter adapter;

    public ItemLongClickListener(int kind, ItemViewHolder holder, TabAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    /** The bookmark list's rows (SiteListAdapter's form: 0 a site row, 1 a folder row). */
    public SiteListAdapter siteAdapter;

    public ItemLongClickListener(int kind, ItemViewHolder holder, SiteListAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = null;
        this.siteAdapter = adapter;
    }

    /** The gesture list's rows (ItemAdapter kind 0: 0 the row, 1 its thumbnail). */
    public ItemAdapter itemAdapter;

    public ItemLongClickListener(ItemViewHolder holder, ItemAdapter adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = null;
        this.itemAdapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.itemAdapter != null) {
            // What a long press on a gesture row does shows in no file: not consumed.
            return false;
        }
        if (this.siteAdapter != null) {
            // A bookmark row hands the long press to the list's listener (BookmarkFragment starts selection with it).
            int position = this.holder.getBindingAdapterPosition();
            return position != -1 && ((ActionItemListener) this.siteAdapter.selection).onItemLongClick(position, this.siteAdapter.items.get(position), view);
        }
        if (this.holder.getBindingAdapterPosition() == -1) {
            return false;
        }
        if (((Boolean) this.adapter.isSelecting.getValue()).booleanValue()) {
            if (this.kind == 4) {
                ((TabListItemBinding) this.holder.binding).checkBox.toggle();
            } else {
                ((TabGridItemBinding) this.holder.binding).checkBox.toggle();
            }
        } else {
            this.adapter.selectionManager.setThumbnailListener(this.holder);
        }
        return true;
    }
}

package unnamed;

import android.view.View;

/**
 * Clicks of a grid card of TabAdapter (any mode but 0): kind 0 is the card, any other kind its close button.
 * While tabs are being selected the card click toggles its check box; otherwise it picks the tab.
 * The close button closes the tab through the switcher.
 */
public final class TabGridClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final TabAdapter adapter;
    public final int kind;

    public TabGridClickListener(ItemViewHolder holder, TabAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        // A detached holder has no position and no tab to act on.
        if (position == -1) {
            return;
        }
        EntryWrapper wrapper = (EntryWrapper) this.adapter.items.get(position);
        if (this.kind != 0) {
            this.adapter.selectionManager.onItemSelected(position, new TabAdapter2(wrapper.entry));
        } else if (((Boolean) this.adapter.isSelecting.getValue()).booleanValue()) {
            ((TabGridItemBinding) this.holder.binding).checkBox.toggle();
        } else {
            this.adapter.selectionManager.onItemClick(position, new TabAdapter2(wrapper.entry));
        }
    }
}

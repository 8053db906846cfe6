package unnamed;

import android.widget.CompoundButton;

/**
 * The check box of a TabAdapter row (kind 0 list, 1 grid): a change adds the tab to or removes it
 * from the switcher's selected ids. A change that only brings the box in line with the selection
 * (as binding a row does) is not reported again.
 */
public final class TabCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemViewHolder holder;
    public final TabAdapter adapter;
    public final int kind;

    public TabCheckedChangeListener(ItemViewHolder holder, TabAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        EntryWrapper wrapper = (EntryWrapper) this.adapter.items.get(position);
        if (isChecked == this.adapter.selectionManager.hasThumbnail(wrapper.entry.id)) {
            return;
        }
        this.adapter.selectionManager.onItemChanged(position, new TabAdapter2(wrapper.entry), isChecked);
    }
}

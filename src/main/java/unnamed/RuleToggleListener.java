/*
 * Updates the selection of a row's entry when its checkbox changes, then rebinds that row.
 */
package unnamed;

import android.widget.CompoundButton;

public final class RuleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final BindingViewHolder holder;
    public final ListAdapter2 owner;

    public RuleToggleListener(BindingViewHolder holder, ListAdapter2 owner, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Variant 0 rebinds the row as a tab item, and any other value rebinds it as a grid item.
        switch (this.variant) {
            case 0: {
                // owner must be a TabAdapter, or this cast throws ClassCastException.
                TabAdapter tabAdapter = (TabAdapter)this.owner;
                xi2.S(button, "<unused var>");
                BindingViewHolder bindingViewHolder = this.holder;
                int position = bindingViewHolder.getAdapterPosition();
                // A position of -1 means the holder has no adapter position, for example while it
                // is being removed, so the change is ignored.
                if (position == -1) return;
                tabAdapter.selectionManager.setSelected((EntryWrapper)tabAdapter.entries.get(position), isChecked);
                // Rebinding after setSelected makes the row show the new selection state.
                tabAdapter.bindTabItem(bindingViewHolder, position);
                return;
            }
        }
        TabAdapter tabAdapter = (TabAdapter)this.owner;
        xi2.S(button, "<unused var>");
        BindingViewHolder bindingViewHolder = this.holder;
        int position = bindingViewHolder.getAdapterPosition();
        if (position == -1) return;
        tabAdapter.selectionManager.setSelected((EntryWrapper)tabAdapter.entries.get(position), isChecked);
        tabAdapter.bindGridItem(bindingViewHolder, position);
    }
}

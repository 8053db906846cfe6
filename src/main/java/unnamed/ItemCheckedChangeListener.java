package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The check box of TabAdapter4's rows (kind 0 the list layout, 1 the grid layout): reports the
 * row's tab as selected or not (ThumbnailProvider.onItemChanged). A holder no longer bound does
 * nothing.
 */
public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView.ViewHolder holder;
    public final TabAdapter4 adapter;
    public final byte kind;

    public ItemCheckedChangeListener(RecyclerView.ViewHolder holder, TabAdapter4 adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        adapter.selection.onItemChanged(position, (TabAdapter2) adapter.items.get(position), checked);
    }
}

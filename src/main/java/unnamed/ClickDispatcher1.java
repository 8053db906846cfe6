// CheckableItemAdapter's row click listener (kinds 1, 3): hands the clicked row's position and item to the list fragment.
package unnamed;

import android.view.View;

public final class ClickDispatcher1 implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final CheckableItemAdapter adapter;

    public ClickDispatcher1(int kind, ItemViewHolder holder, CheckableItemAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(this.holder, this.adapter);
    }

    /** The click of a row: position -1 (no position) is ignored; each fragment kind takes it under its own name. */
    public static void dispatchClick(ItemViewHolder holder, CheckableItemAdapter adapter) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        Object item = adapter.get(position);
        Object callback = adapter.callback;
        if (callback instanceof ItemActionListener) {
            ((ItemActionListener) callback).onItemClick(position, item);
        } else if (callback instanceof ItemEventListener) {
            ((ItemEventListener) callback).onItemChanged(position, item);
        } else if (callback instanceof ItemMenuListener) {
            ((ItemMenuListener) callback).showItemDialog(position, item);
        }
    }
}

package unnamed;

import android.view.View;

/**
 * The clicks of TypedItemAdapter's type-4 rows (SwipeFragment's gesture list), written from its
 * creator. Kind 0 (the row) reports the row's item to the adapter's callback (onItemClick), as the
 * other row types' click listeners do. Kinds 1 and 2 (the row's action button and button) do
 * nothing: no file shows their work. A holder no longer bound does nothing.
 */
public final class SwipeItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final TypedItemAdapter adapter;
    public final byte kind;

    public SwipeItemClickListener(ItemViewHolder holder, TypedItemAdapter adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1 || kind != 0) {
            return;
        }
        adapter.callback.onItemClick(position, adapter.data.get(position));
    }
}

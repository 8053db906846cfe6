// CheckableItemAdapter's row long-click listener (kinds 0, 2, 5, 11, 12, 13, 29), also OptionListAdapter's tab rows (kind 3): hands position, item and view to the list's callback.
package unnamed;

import android.view.View;

public final class LongClickDispatcher1 implements View.OnLongClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final DelegatingMutableList adapter;
    /**
     * Fixed at construction: the first constructor reads the adapter's callback field once, so a
     * callback set on the adapter later is not seen.
     */
    public final Object callback;

    public LongClickDispatcher1(int kind, ItemViewHolder holder, CheckableItemAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = adapter.callback;
    }

    /**
     * Form where the caller supplies the callback itself, as OptionListAdapter's tab rows do.
     */
    public LongClickDispatcher1(int kind, ItemViewHolder holder, DelegatingMutableList adapter, Object callback) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = callback;
    }

    /** Position -1 leaves the long click unconsumed; otherwise the fragment's answer decides. */
    @Override
    public final boolean onLongClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == -1) {
            return false;
        }
        // The item is read from the list when the click happens, at the holder's current position,
        // not when the listener was made.
        Object item = this.adapter.get(position);
        Object callback = this.callback;
        // Checked in this order, so a callback that implements more than one of these interfaces
        // gets only the first; a callback that matches none, or is null, leaves the click
        // unconsumed.
        if (callback instanceof ItemActionListener) {
            return ((ItemActionListener) callback).onItemLongClick(position, item, view);
        } else if (callback instanceof ItemEventListener) {
            return ((ItemEventListener) callback).onItemLongPress(position, item, view);
        } else if (callback instanceof ItemMenuListener) {
            return ((ItemMenuListener) callback).showItemMenu(position, item, view);
        }
        return false;
    }
}

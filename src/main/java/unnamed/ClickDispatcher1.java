// CheckableItemAdapter's row click listener (kinds 1, 3): hands the clicked row's position and item to the list's callback; OptionListAdapter's tab-strip close button (kind 8) closes its row's tab.
package unnamed;

import android.view.View;

public final class ClickDispatcher1 implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final DelegatingMutableList adapter;
    /** Who takes the click: the adapter's fragment, or the tab strip for OptionListAdapter. */
    public final Object callback;

    public ClickDispatcher1(int kind, ItemViewHolder holder, CheckableItemAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = adapter.callback;
    }

    public ClickDispatcher1(int kind, ItemViewHolder holder, DelegatingMutableList adapter, Object callback) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Kind 8 (the tab bar row's close button, tab_toolbar_close_button) runs on the window, not the row callback, as
        // ClickDispatcher kind 8 does for the strip's rows: the row's tab closes, as a tab list card's close button does.
        if (kind == 8 && callback instanceof TabBar) {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) ((TabBar) callback).browserActivity.closeTab(((GestureHost) adapter.get(position)).tabId);
            return;
        }
        dispatchClick(this.holder, this.adapter, this.callback);
    }

    /** The click of a row: position -1 (no position) is ignored; each fragment kind takes it under its own name. */
    public static void dispatchClick(ItemViewHolder holder, CheckableItemAdapter adapter) {
        dispatchClick(holder, adapter, adapter.callback);
    }

    public static void dispatchClick(ItemViewHolder holder, DelegatingMutableList adapter, Object callback) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        Object item = adapter.get(position);
        if (callback instanceof ItemActionListener) {
            ((ItemActionListener) callback).onItemClick(position, item);
        } else if (callback instanceof ItemEventListener) {
            ((ItemEventListener) callback).onItemChanged(position, item);
        } else if (callback instanceof ItemMenuListener) {
            ((ItemMenuListener) callback).showItemDialog(position, item);
        }
    }
}

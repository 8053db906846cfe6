// CheckableItemAdapter's click listener for SwipeFragment's rows (list kind 4): kind 0 is the row, the same row
// click as ClickDispatcher1 (as ActionClickHandler does for list kind 0); kinds 1 (the arrow) and 2 (the action
// button) open what no file shows, so they do nothing.
package unnamed;

import android.view.View;

public final class ClickHandlerB implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final CheckableItemAdapter adapter;
    public final int kind;

    public ClickHandlerB(ItemViewHolder holder, CheckableItemAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ClickDispatcher1.dispatchClick(this.holder, this.adapter);
        }
    }
}

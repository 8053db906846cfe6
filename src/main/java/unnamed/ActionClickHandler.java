// CheckableItemAdapter's click listener for the action list rows (list kind 0, ActionListFragment): kind 0 is the row, the
// same row click as ClickDispatcher1; kind 1 is the row's action button, whose work shows in no file, so it does nothing.
package unnamed;

import android.view.View;

public final class ActionClickHandler implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final CheckableItemAdapter adapter;
    public final int kind;

    public ActionClickHandler(ItemViewHolder holder, CheckableItemAdapter adapter, int kind) {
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

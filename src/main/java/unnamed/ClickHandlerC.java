// CheckableItemAdapter's row click listener (kinds 5, 12, 13, 14): the same row click as ClickDispatcher1.
package unnamed;

import android.view.View;

public final class ClickHandlerC implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final CheckableItemAdapter adapter;

    public ClickHandlerC(int kind, ItemViewHolder holder, CheckableItemAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ClickDispatcher1.dispatchClick(this.holder, this.adapter);
    }
}

package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A row click. SiteDataAdapter's rows (kinds 0 and 15) hand the clicked item to the adapter's listener, as
 * ClickListener's kinds do for the other list adapters. SwipeActionFragment also creates it for a slot's card
 * (kind 0) and button (kind 1): the card opens the action picker for its slot (the slot rides in the request's data,
 * which the answer brings back to applyResult as SwipeActionFragment.extra.POSITION); what the button opens shows in
 * no file, so it does nothing.
 */
public final class RowClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object owner;
    public final Object target;
    public final int slot;

    public RowClickListener(int kind, BindingViewHolder holder, SiteDataAdapter adapter) {
        this.kind = (byte) kind;
        this.owner = holder;
        this.target = adapter;
        this.slot = -1;
    }

    public RowClickListener(SwipeActionFragment fragment, int slot, byte kind) {
        this.kind = kind;
        this.owner = fragment;
        this.target = null;
        this.slot = slot;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof SwipeActionFragment) {
            if (this.kind == 0) {
                Bundle data = new Bundle();
                data.putInt("SwipeActionFragment.extra.POSITION", this.slot);
                ((SwipeActionFragment) this.owner).contentLauncher.launch(new SelectionRequest(new SelectionInfo(0), data));
            }
            return;
        }
        if (!(this.owner instanceof BindingViewHolder)) {
            return;
        }
        int position = ((BindingViewHolder) this.owner).getBindingAdapterPosition();
        // A holder no longer bound has no item to report.
        if (position != -1) {
            SiteDataAdapter adapter = (SiteDataAdapter) this.target;
            ((ItemActionListener) adapter.getListener()).onItemClick(position, adapter.getItem2(position));
        }
    }
}

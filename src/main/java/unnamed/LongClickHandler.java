/*
 * Long-click listener for two kinds of list rows, chosen by kind. Kind 0 looks up the Page at the
 * row's adapter position and forwards it to the config's PageListCallback. Kind 1 forwards the
 * position, the ActionItem and the clicked view to the ExpandableItemAdapter's binder. The fields
 * idx and view hold different types depending on which constructor built the handler, and
 * onLongClick casts them to match the kind.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final byte kind;
    public final ItemViewHolder holder;
    public final Object idx;
    public final Object view;

    public LongClickHandler(ItemViewHolder holder, RecyclerViewConfig config, MultiTypeRecyclerAdapter adapter) {
        this.kind = (byte) 0;
        this.holder = holder;
        this.idx = config;
        this.view = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                int position = this.holder.getBindingAdapterPosition();
                // -1 means the holder has no bound adapter position, so the event is not consumed.
                if (position == -1) {
                    return false;
                }
                Object page = ((MultiTypeRecyclerAdapter) this.view).items.get(position);
                RecyclerViewConfig config = (RecyclerViewConfig) this.idx;
                // Whether the long click is consumed is left to the callback's return value.
                return ((PageListCallback) config.config).onPageLongClick((Page) page);
            default:
                ItemViewHolder holder = this.holder;
                int position2 = holder.getBindingAdapterPosition();
                ActionItem item = (ActionItem) this.view;
                ExpandableItemAdapter binder = (ExpandableItemAdapter) this.idx;
                // This path always consumes the event and passes the position on even when it is
                // -1.
                binder.binder.onActionLongClick(position2, item, view);
                return true;
        }
    }

    public LongClickHandler(ExpandableItemAdapter idx, ItemViewHolder holder, ActionItem view) {
        this.kind = 1;
        this.idx = idx;
        this.holder = holder;
        this.view = view;
    }
}

/*
 * Click handler for a list row that passes the clicked item of a FaviconListAdapter2 to that
 * adapter's fragment. With kind 0 it calls the fragment as an ItemEventListener with the position
 * and the item. With any other kind it calls the fragment as an ItemSelectionListener with the
 * item cast to ListEntry. The position is read at click time, so it reflects the current adapter
 * contents.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener6 implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final FaviconListAdapter2 adapter;

    public ItemClickListener6(ItemViewHolder holder, FaviconListAdapter2 adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
                    // -1 is the no-position value, given when the holder is no longer bound to a
                    // row, so the click is ignored.
                    if (bindingAdapterPosition != -1) {
                        FaviconListAdapter2 faviconListAdapter2 = this.adapter;
                        androidx.fragment.app.Fragment fragment = faviconListAdapter2.fragment;
                        Object item = faviconListAdapter2.getItem(bindingAdapterPosition);
                        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                        ((ItemEventListener) fragment).onItemChanged(bindingAdapterPosition, item);
                    }
                    return;
                }
            default:
                {
                    int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        FaviconListAdapter2 faviconListAdapter2 = this.adapter;
                        androidx.fragment.app.Fragment fragment = faviconListAdapter2.fragment;
                        Object item = faviconListAdapter2.getItem(bindingAdapterPosition);
                        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                        ((ItemSelectionListener) fragment).onItemSelected((ListEntry) item);
                    }
                    return;
                }
        }
    }
}

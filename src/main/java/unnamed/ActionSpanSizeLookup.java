package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** The menu window's grid (ItemPopup): an action takes one cell, a divider the whole row. */
public final class ActionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ItemPopup popup;

    public final GridLayoutManager layoutManager;

    public ActionSpanSizeLookup(ItemPopup popup, GridLayoutManager layoutManager) {
        this.popup = popup;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return popup.adapter.getCurrentList().get(position) instanceof DividerListItem ? layoutManager.getSpanCount() : 1;
    }
}

package unnamed;

import android.view.View;

/**
 * Click on a BookmarkListAdapter row (text and URL rows alike): kind 0, the row's click area, hands the row's
 * item to the dialog (onItemClick); kind 1, the row's button, fills the item's text into the query
 * (onSuggestionFilled). A holder no longer in the adapter does nothing.
 */
public final class BookmarkItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final BookmarkListAdapter adapter;
    public final byte kind;

    public BookmarkItemClickListener(ItemViewHolder holder, BookmarkListAdapter adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        Object item = adapter.getItem(position);
        if (kind == 0) {
            adapter.clickListener.onItemClick(position, item);
        } else {
            adapter.clickListener.onSuggestionFilled((SuggestionItem) item);
        }
    }
}

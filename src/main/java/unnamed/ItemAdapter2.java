// Named by LongClickDispatcher kind 16 and MenuClickListener2's rows; members from those calls. The live rows are
// FaviconHistoryAdapter's (HistoryFragment's paging list): its row listeners hand it over in the adapter form below.
package unnamed;

import java.util.List;

/** HistoryFragment's list of history rows: their clicks and long clicks go to the fragment. */
public final class ItemAdapter2 {
    public final List items;
    public final HistoryFragment fragment;
    /** The fragment, as LongClickDispatcher hands it the long clicks. */
    public final ItemActionListener listener;
    /** The paging adapter whose rows these are (null in the list form). */
    public final FaviconHistoryAdapter source;

    public ItemAdapter2(List items, HistoryFragment fragment) {
        this.items = items;
        this.fragment = fragment;
        this.listener = fragment;
        this.source = null;
    }

    /** FaviconHistoryAdapter's rows: its fragment gets the clicks, its items are read at click time. */
    public ItemAdapter2(FaviconHistoryAdapter source) {
        this.items = null;
        this.fragment = source.selectionHolder;
        this.listener = source.selectionHolder;
        this.source = source;
    }

    /** The row at position, or null when position is outside the list. */
    public Object getItemOrNull(int position) {
        if (source != null) {
            return position >= 0 && position < source.getItemCount() ? source.J(position) : null;
        }
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** MenuClickListener2's name for getItemOrNull. */
    public Object itemAt(int position) {
        return getItemOrNull(position);
    }
}

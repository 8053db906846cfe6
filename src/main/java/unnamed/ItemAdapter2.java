// Named only by LongClickDispatcher kind 16 (no creator) and MenuClickListener2's rows; members from those calls.
package unnamed;

import java.util.List;

/** HistoryFragment's list of history rows: their clicks and long clicks go to the fragment. */
public final class ItemAdapter2 {
    public final List items;
    public final HistoryFragment fragment;
    /** The fragment, as LongClickDispatcher hands it the long clicks. */
    public final ItemActionListener listener;

    public ItemAdapter2(List items, HistoryFragment fragment) {
        this.items = items;
        this.fragment = fragment;
        this.listener = fragment;
    }

    /** The row at position, or null when position is outside the list. */
    public Object getItemOrNull(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** MenuClickListener2's name for getItemOrNull. */
    public Object itemAt(int position) {
        return getItemOrNull(position);
    }
}

// Named only by LongClickDispatcher kind 16 that no file creates; members from those calls.
package unnamed;

import java.util.List;

/** A list of history rows whose long clicks go to its listener. */
public final class ItemAdapter2 {
    public final List items;
    public final ItemActionListener listener;

    public ItemAdapter2(List items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** The row at position, or null when position is outside the list. */
    public Object getItemOrNull(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}

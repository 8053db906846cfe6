// Named only by ClickDispatcher kind 4 that no file creates; members from those calls.
package unnamed;

import java.util.List;

/** A list whose rows report a tap with their position and item to the listener. */
public final class SelectableListAdapter {
    public final ItemActionListener listener;
    public final List items;

    public SelectableListAdapter(ItemActionListener listener, List items) {
        this.listener = listener;
        this.items = items;
    }
}

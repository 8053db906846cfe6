// Named only by ClickDispatcher kind 9 and its default kind, that no file creates; members from those calls.
package unnamed;

import java.util.List;

/** A list shown by a host screen (TabSearchFragment, WebStorageFragment) that handles its row taps. */
public final class FilterableListAdapter {
    public final Object host;
    public final List items;

    public FilterableListAdapter(Object host, List items) {
        this.host = host;
        this.items = items;
    }

    public final Object getItem(int position) {
        return items.get(position);
    }
}

// Named only by ClickListener kind(s) 14/15 that no file creates; members from those calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over items whose row clicks go to source (kind 14) and whose rows kind 15 removes. */
public abstract class SelectionTrackerHolder extends ObservableListAdapter {
    public ItemActionListener source;
    public final List items = new ArrayList();

    public final boolean remove(ListEntry entry) {
        return this.items.remove(entry);
    }
}

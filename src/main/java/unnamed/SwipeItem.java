// The gesture row that CheckableItemAdapter kind 4 binds (its action and the moves it is drawn with); EnterGestureContract returns one. Members from those calls.
package unnamed;

import java.util.List;

public final class SwipeItem {
    public final long id;
    public final Action item;
    public final List iconStates;

    public SwipeItem(long id, Action item, List iconStates) {
        this.id = id;
        this.item = item;
        this.iconStates = iconStates;
    }
}

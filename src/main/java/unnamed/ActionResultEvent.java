package unnamed;

import android.os.Bundle;

/**
 * The request that opens the swipe action editor (MultiContract kind 14): the swipe action to
 * edit and a bundle that comes back unchanged with the result.
 */
public final class ActionResultEvent {
    public final SwipeAction action;
    public final Bundle data;

    public ActionResultEvent(SwipeAction action, Bundle data) {
        this.action = action;
        this.data = data;
    }
}

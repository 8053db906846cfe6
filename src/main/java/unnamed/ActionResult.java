package unnamed;

import android.os.Bundle;

/**
 * What the swipe action editor hands back (MultiContract kind 14): the edited swipe action and
 * the bundle the request carried, if any.
 */
public final class ActionResult {
    public final SwipeAction action;
    public final Bundle extras;

    public ActionResult(SwipeAction action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }
}

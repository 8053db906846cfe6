// Named only by GestureTouchListener (TabSwitcherDialog2's action bar and its buttons, kind 2); members from that call.
package unnamed;

import android.view.GestureDetector;

/**
 * The gesture listener of the tab switcher's action bar. The detector only watches: GestureTouchListener
 * ignores what it reports and its consumeTouch flag alone decides. No file shows a gesture kind 2 handles.
 */
public final class GestureCallbacks extends GestureDetector.SimpleOnGestureListener {
    public final TabSwitcherDialog2 dialog;
    public final int kind;

    public GestureCallbacks(TabSwitcherDialog2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }
}

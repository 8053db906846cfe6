// Named only by TabManagerBridge's tab attach/detach (kinds 20/22: BrowserActivity's bridge) that no file creates; members from those calls.
package unnamed;

import android.view.GestureDetector;

/** attachTab's gesture listener for the tab's web view; no file shows a gesture it handles. */
public final class GestureListener2 extends GestureDetector.SimpleOnGestureListener {
    public final ListStateHolder listState;
    public final BrowserTab tab;

    public GestureListener2(ListStateHolder listState, BrowserTab tab) {
        this.listState = listState;
        this.tab = tab;
    }
}

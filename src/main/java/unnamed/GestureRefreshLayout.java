/*
 * Refresh layout around a tab's web view that decides, for each touch sequence, whether
 * pull-to-refresh may start. onInterceptTouchEvent updates the enabled state and the scrollable
 * flag, feeds every event to the gesture detector, then defers to the base class. canChildScrollUp
 * reads the flags that those steps and the listeners set.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureRefreshLayout extends RefreshLayoutBase {
    public final TabWebView host;
    public final GestureDetector gestureDetector;
    public boolean nestedScrolling;
    public boolean scrollable;
    public boolean refreshEnabled;
    public boolean gestureHandled;
    public boolean overScrolledAtTop;
    public final boolean enabled;

    public GestureRefreshLayout(TabWebView host, Context context) {
        super(context);
        this.host = host;
        this.gestureDetector = new GestureDetector(context, new GestureListener3(this, (byte) 1));
        this.enabled = true;
        this.setOnRefreshGestureListener(new OnRefreshGestureListener(this, (byte) 14));
    }

    @Override
    public final boolean canChildScrollUp() {
        // True when a gesture was already taken, nested scrolling is active, or the page cannot
        // scroll at all.
        return this.gestureHandled || this.nestedScrolling || !this.scrollable;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        HookWebView webView = this.host.webView;
        // enabled is final and true, so refreshEnabled alone decides the enabled state here.
        this.setEnabled(this.enabled && this.refreshEnabled);
        // On ACTION_DOWN (0), each new sequence clears gestureHandled and rechecks whether the
        // content is taller than the view: extent 800 with range 2400 counts as scrollable.
        if (ev.getActionMasked() == 0) {
            this.gestureHandled = false;
            this.scrollable = webView.computeVerticalScrollExtent() < webView.computeVerticalScrollRange();
        }

        this.gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }
}

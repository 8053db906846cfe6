/*
 * Before each draw, tells the coordinator layout that its children changed, passing 0. It returns
 * true so the draw goes ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        coordinatorLayout.onChildViewsChanged(0);
        return true;
    }
}

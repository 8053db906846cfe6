// Stands for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior (OverlayScrollingToolbarBehavior's base); its onNestedScroll is the library's without dxConsumed.
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollBehavior extends CoordinatorLayout.Behavior<View> {
    public ScrollBehavior() {
        super();
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, 0, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        onNestedScroll(coordinatorLayout, child, target, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }
}

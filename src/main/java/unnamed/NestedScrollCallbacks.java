/*
 * Declares the callbacks a parent receives during nested scrolling. Each callback takes a type
 * argument that tells touch scrolling apart from non-touch scrolling.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}

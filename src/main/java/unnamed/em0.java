// Stands for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior; g, m, q, u and v are its layoutDependsOn, onLayoutChild, onNestedScroll (without dxConsumed), onStartNestedScroll and onStopNestedScroll.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class em0 extends CoordinatorLayout.Behavior<View> {
    public em0() {
        super();
    }

    public em0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean g(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    public boolean m(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public void q(CoordinatorLayout coordinatorLayout, View child, View target, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, 0, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    public boolean u(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    public void v(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return g(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return m(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        q(coordinatorLayout, child, target, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return u(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        v(coordinatorLayout, child, target, type);
    }
}

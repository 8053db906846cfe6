/*
 * Base class for behaviors attached to CoordinatorLayout children, with a default for every
 * callback so a subclass overrides only what it needs. Boolean callbacks return false and void
 * callbacks do nothing. The two exceptions are onNestedScroll, which takes up all leftover scroll,
 * and onSaveInstanceState, which returns an empty state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean blocksInteractions(View child) {
        return false;
    }

    public boolean getInsetDodgeRect(View child, Rect rect) {
        return false;
    }

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    public void onNestedScroll(CoordinatorLayout parent, View child, int consumedX, int unconsumedX, int unconsumedY, int type, int[] consumed) {
        // Adds the unconsumed distances into consumed[0] and consumed[1], so the whole remainder
        // counts as taken; consumed must have at least two elements. For example, {0, 5} with
        // unconsumedX 3 and unconsumedY 7 becomes {3, 12}.
        consumed[0] += unconsumedX;
        consumed[1] += unconsumedY;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // EMPTY_STATE is the platform's shared empty saved state, so by default there is nothing
        // to restore.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View target, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
    }
}

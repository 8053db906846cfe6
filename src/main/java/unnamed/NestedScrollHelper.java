// Stands for androidx.core.view.NestedScrollingChildHelper (its dispatch methods under NestedScrollWebView's names).
package unnamed;

import android.view.View;

import androidx.core.view.NestedScrollingChildHelper;

/**
 * Renames the helper's dispatch calls and reorders their arguments: preScroll takes type before
 * the arrays, and scroll takes it before consumed.
 */
public final class NestedScrollHelper extends NestedScrollingChildHelper {
    /**
     * Set only by setEnabled, from the helper's flag read back right after it is set, so assigning
     * the field directly does not reach the helper.
     */
    public boolean enabled;

    public NestedScrollHelper(View view) {
        super(view);
    }

    public void setEnabled(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        this.enabled = isNestedScrollingEnabled();
    }

    public boolean preScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    /**
     * Without a consumed array, the six-argument dispatch returns its own result. The consuming
     * overload returns nothing, so in that case the result is whether a nested parent exists for
     * type.
     */
    public boolean scroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (consumed == null) {
            return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        }
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
        return hasNestedScrollingParent(type);
    }

    public boolean hasScrollingParent(int type) {
        return hasNestedScrollingParent(type);
    }

    public boolean nestedFling(float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean nestedPreFling(float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }
}

/*
 * A CoordinatorLayout that never intercepts touch events, so every touch passes to its children
 * without the layout's own interception logic running.
 */
package jp.prideto.berrybrowser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class NoInterceptCoordinatorLayout extends CoordinatorLayout {
    public NoInterceptCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInterceptCoordinatorLayout(Context context) {
        this(context, null);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}

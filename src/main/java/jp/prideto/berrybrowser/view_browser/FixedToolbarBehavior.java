/*
 * CoordinatorLayout behavior for a toolbar that never moves. Show, hide and lock requests are
 * ignored. It only records whether a vertical nested scroll is in its touch phase or its fling
 * phase, which callers read through isTouching and isFlinging.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.BrowserToolbarBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class FixedToolbarBehavior extends CoordinatorLayout.Behavior<View> implements BrowserToolbarBehavior {
    public LinearLayout toolbar;
    public boolean isDragging;
    public boolean isFlinging;

    public FixedToolbarBehavior(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void hideToolbar(boolean value) {}

    @Override
    public void showToolbar(boolean value) {}

    @Override
    public boolean isTouching() {
        return this.isDragging;
    }

    @Override
    public boolean isFlinging() {
        return this.isFlinging;
    }

    @Override
    public void setLocked(boolean locked) {}

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        // Caches the first child it sees as the toolbar and returns false in both branches, so no
        // layout dependency is ever declared.
        if (this.toolbar == null) {
            this.toolbar = linearLayout;
            return false;
        }
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(view2, "directTargetChild");
        Intrinsics.checkNotNullParameter(view3, "target");
        // Per the framework signature, i is the scroll axes and i2 the input type. The vertical
        // axis (2) with type 0 marks a drag, and with type 1 a fling. Only vertical scrolls are
        // claimed, and claiming is what makes the stop callback arrive for them.
        if (i == 2 && i2 == 0) {
            this.isDragging = true;
        } else if (i != 2 || i2 != 1) {
        } else {
            this.isFlinging = true;
        }
        return i == 2;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(view2, "target");
        // Clears only the flag for the type that ended, so an overlapping drag and fling are
        // tracked independently.
        if (i == 0) {
            this.isDragging = false;
        } else if (i != 1) {
        } else {
            this.isFlinging = false;
        }
    }
}

/*
 * CoordinatorLayout behavior that slides a LinearLayout toolbar down out of view as nested content
 * scrolls, and snaps it fully shown or fully hidden when scrolling stops. onLayoutChild records
 * how far the toolbar can travel, and onDependentViewChanged captures the toolbar view for the
 * public show and hide calls. The nested-scroll callbacks feed scroll deltas into
 * applyScrollDelta, which moves the view directly. Touch scrolls must first pass a distance
 * threshold, while flings move the toolbar at once. scrollState marks a running show or hide
 * animation so it is not restarted, and locked freezes only delta-driven movement.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.RangeUtils;
import unnamed.ScrollBehavior;
import unnamed.ScrollDirection;
import unnamed.ToolbarAnimationEndAction;
import unnamed.ToolbarController;
import unnamed.BrowserToolbarBehavior;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class OverlayScrollingToolbarBehavior extends ScrollBehavior implements BrowserToolbarBehavior {

    public LinearLayout toolbar;
    public float toolbarHeight;
    public ViewPropertyAnimator toolbarAnimator;
    /**
     * Sum of absolute touch-scroll deltas since the last reset; it is compared against
     * scrollThreshold.
     */
    public int accumulatedScroll;
    public boolean thresholdReached;
    public boolean flinging;
    public boolean dragging;
    public boolean locked;
    /**
     * UP or DOWN while a show or hide animation runs; NONE once a direct scroll has taken over.
     */
    public ScrollDirection scrollState = ScrollDirection.NONE;
    // Touch scroll distance needed before the toolbar starts following the content
    public final int scrollThreshold;

    public OverlayScrollingToolbarBehavior(Context context, AttributeSet attrs) {
        super();
        // For example, a scaled touch slop of 8 px gives a threshold of 80 px.
        this.scrollThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 10;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        LinearLayout linearLayout = (LinearLayout) child;
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Travel distance for a full hide: the measured height plus the bottom margin, so a
            // hidden toolbar also clears its margin.
            this.toolbarHeight = marginLayoutParams.bottomMargin + linearLayout.getMeasuredHeight();
            return false;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        LinearLayout toolbar = (LinearLayout) child;
        // Only the first call stores the view; until it does, hideToolbar and showToolbar do
        // nothing.
        if (this.toolbar == null) {
            this.toolbar = toolbar;
            return false;
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        LinearLayout layout = (LinearLayout) child;
        int delta = dyConsumed;
        if (delta == 0) {
            // When the content is already at its edge, the consumed delta is 0, so the unconsumed
            // delta still moves the toolbar.
            delta = dyUnconsumed;
        }
        // Type 0 is a touch scroll, type 1 a fling.
        if (type == 0) {
            if (!this.thresholdReached) {
                if (delta > 0) {
                    this.accumulatedScroll += delta;
                } else {
                    // Upward deltas are negative, so subtracting them adds their size. For
                    // example, -5 then +7 accumulates 12.
                    this.accumulatedScroll -= delta;
                }
                if (this.accumulatedScroll > this.scrollThreshold) {
                    this.thresholdReached = true;
                }
            }
            if (this.thresholdReached) {
                applyScrollDelta(layout, delta);
            }
        } else if (type == 1) {
            // Fling deltas skip the threshold check entirely.
            applyScrollDelta(layout, delta);
        }
        float translationY = layout.getTranslationY();
        // When the toolbar is fully shown and the scroll is upward, or fully hidden and the scroll
        // is downward, the counter is reset. The next reversal must then pass the threshold again
        // before the toolbar moves.
        if (translationY == 0.0f) {
            if (delta < 0) {
                this.thresholdReached = false;
                this.accumulatedScroll = 0;
                return;
            }
            return;
        }
        if (translationY == this.toolbarHeight && delta > 0) {
            this.thresholdReached = false;
            this.accumulatedScroll = 0;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (type == 0) {
            this.dragging = true;
            this.thresholdReached = false;
            this.accumulatedScroll = 0;
        } else if (type == 1) {
            this.flinging = true;
        }
        // Only vertical nested scrolls are accepted, since 2 is the vertical scroll axis flag.
        return nestedScrollAxes == 2;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
        LinearLayout linearLayout = (LinearLayout) child;
        if (type == 0) {
            this.dragging = false;
            this.thresholdReached = false;
            this.accumulatedScroll = 0;
        } else if (type == 1) {
            this.flinging = false;
        }
        // Snap to fully shown or fully hidden once scrolling ends
        if (!this.dragging && !this.flinging) {
            float translationY = linearLayout.getTranslationY();
            // With a toolbarHeight of 120, a translation of 40 snaps shown and 90 snaps hidden. A
            // translation of exactly 60 triggers neither animation.
            float f = this.toolbarHeight / 2;
            if (translationY < f) {
                animateShow(linearLayout, true);
            } else if (f < translationY) {
                animateHide(linearLayout);
            }
        }
    }

    public final void applyScrollDelta(LinearLayout view, int delta) {
        // While locked, scroll deltas are ignored, but animateShow and animateHide still run.
        if (this.locked) {
            return;
        }
        ViewPropertyAnimator animator = this.toolbarAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // A manual move cancels any running animation, so the state is cleared. This lets a later
        // snap animation start even in the same direction.
        this.scrollState = ScrollDirection.NONE;
        // The new offset is clamped between 0, fully shown, and toolbarHeight, fully hidden.
        view.setTranslationY(RangeUtils.clamp(view.getTranslationY() + delta, 0.0f, this.toolbarHeight));
    }

    public final void animateShow(LinearLayout view, boolean dismiss) {
        // Nothing happens if the toolbar is already at rest at 0 or a show animation is already
        // running.
        if (view.getTranslationY() != 0.0f && this.scrollState != ScrollDirection.UP) {
            ViewPropertyAnimator animator = this.toolbarAnimator;
            if (animator != null) {
                animator.cancel();
            }
            ScrollDirection direction = ScrollDirection.UP;
            this.scrollState = direction;
            // Passing dismiss as true animates over 60 ms; passing false uses 0 ms, which makes
            // the jump effectively instant.
            ViewPropertyAnimator withEndAction = view.animate().translationY(0.0f).setDuration(dismiss ? 60L : 0L).setInterpolator(new LinearOutSlowInInterpolator());
            withEndAction.withEndAction(new ToolbarAnimationEndAction(this, withEndAction, 1));
            this.toolbarAnimator = withEndAction;
        }
    }

    public final void animateHide(LinearLayout view) {
        // This skips a toolbar that is already fully hidden, or one whose hide animation is
        // already running.
        if (view.getTranslationY() != this.toolbarHeight && this.scrollState != ScrollDirection.DOWN) {
            ViewPropertyAnimator animator = this.toolbarAnimator;
            if (animator != null) {
                animator.cancel();
            }
            ScrollDirection direction = ScrollDirection.DOWN;
            this.scrollState = direction;
            ViewPropertyAnimator withEndAction = view.animate().translationY(this.toolbarHeight).setDuration(60L).setInterpolator(new FastOutLinearInInterpolator());
            withEndAction.withEndAction(new ToolbarAnimationEndAction(this, withEndAction, 0));
            this.toolbarAnimator = withEndAction;
        }
    }

    @Override
    public void hideToolbar(boolean fast) {
        LinearLayout linearLayout = this.toolbar;
        if (linearLayout == null) {
            return;
        }
        // The fast flag is not used; the hide always runs the 60 ms animation.
        animateHide(linearLayout);
    }

    public void showToolbar() {
        LinearLayout linearLayout = this.toolbar;
        if (linearLayout == null) {
            return;
        }
        // This passes false, so a programmatic show snaps into place without a visible animation.
        animateShow(linearLayout, false);
    }

    @Override
    public boolean isFlinging() {
        return this.flinging;
    }

    public boolean isDragging() {
        return this.dragging;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    // The window drives its toolbar behavior as BrowserToolbarBehavior (FixedToolbarBehavior's type): its show and
    // touch state are this version's showToolbar() and isDragging().
    @Override
    public void showToolbar(boolean value) {
        showToolbar();
    }

    @Override
    public boolean isTouching() {
        return isDragging();
    }
}

/*
 * CoordinatorLayout behavior that slides a toolbar by translationY between 0, fully shown, and
 * toolbarHeight, shifted down by its height plus its bottom margin. Nested vertical scrolls drive
 * it: a drag must first travel a threshold before the toolbar follows, a fling moves it at once,
 * and when both end it snaps to the nearer end with a 60 ms animation. state is 1 while a show
 * animation runs, 2 while a hide runs, and 3 when idle or following the scroll. setLocked stops
 * only the following, not show or hide.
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

import unnamed.BrowserToolbarBehavior;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ScrollingToolbarBehavior extends CoordinatorLayout.Behavior<View> implements BrowserToolbarBehavior {
    public LinearLayout toolbar;
    public ViewPropertyAnimator animator;
    public float toolbarHeight;
    public boolean touching;
    public boolean flinging;
    public int scrollDistance;
    public boolean pastSlop;
    public boolean locked;
    /**
     * Starts idle (3), so the first show or hide request is not skipped.
     */
    public int state = 3;
    public final int scrollThreshold;

    public ScrollingToolbarBehavior(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        // Drag distance a gesture must exceed before the toolbar follows: five times the platform
        // touch slop, so a slop of 24 px gives 120 px.
        this.scrollThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 5;
    }

    public final void hide(LinearLayout linearLayout) {
        // Skips when the toolbar is already fully hidden or a hide is in flight; a running show is
        // cancelled. state is set before the cancel, and a cancelled ViewPropertyAnimator does not
        // run its end action, so endAnimation cannot reset state to 3.
        if (linearLayout.getTranslationY() == this.toolbarHeight) {
            return;
        }
        if (this.state == 2) {
            return;
        }
        this.state = 2;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
        this.animator = linearLayout.animate().translationY(this.toolbarHeight).setDuration(60L).setInterpolator(new FastOutLinearInInterpolator()).withEndAction(this::endAnimation);
    }

    // End action of show and hide: the toolbar follows the scroll again.
    public final void endAnimation() {
        this.state = 3;
        this.animator = null;
    }

    public final void resetScroll() {
        this.pastSlop = false;
        this.scrollDistance = 0;
    }

    public final void scrollToolbar(LinearLayout linearLayout, int dy) {
        if (this.locked) {
            return;
        }
        // Moving the toolbar by scroll overrides any animation and returns state to 3, so a later
        // show or hide is not skipped as already running.
        this.state = 3;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
        // Clamped to the travel range: height 150, translation 140 and dy 30 give 150, not 170.
        linearLayout.setTranslationY(RangesKt.coerceIn(linearLayout.getTranslationY() + dy, 0.0f, this.toolbarHeight));
    }

    public final void show(LinearLayout linearLayout) {
        if (linearLayout.getTranslationY() == 0.0f) {
            return;
        }
        if (this.state == 1) {
            return;
        }
        this.state = 1;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
        this.animator = linearLayout.animate().translationY(0.0f).setDuration(60L).setInterpolator(new LinearOutSlowInInterpolator()).withEndAction(this::endAnimation);
    }

    @Override
    public void hideToolbar(boolean value) {
        // The boolean is ignored, and until layoutDependsOn has cached the toolbar the call does
        // nothing.
        LinearLayout linearLayout = this.toolbar;
        if (linearLayout == null) {
            return;
        }
        hide(linearLayout);
    }

    @Override
    public void showToolbar(boolean value) {
        // The boolean is ignored, and until layoutDependsOn has cached the toolbar the call does
        // nothing.
        LinearLayout linearLayout = this.toolbar;
        if (linearLayout == null) {
            return;
        }
        show(linearLayout);
    }

    @Override
    public boolean isTouching() {
        return this.touching;
    }

    @Override
    public boolean isFlinging() {
        return this.flinging;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        if (this.toolbar == null) {
            this.toolbar = linearLayout;
            return false;
        }
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            // Recomputed on every layout; when the params carry no margins, the previous height is
            // kept, which is 0 at first. Returning false lets the coordinator lay the child out
            // itself.
            this.toolbarHeight = linearLayout.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            return false;
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int dxConsumed, int i, int i2, int i3, int i4, int[] consumed) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(view2, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        // Per the framework signature, i is dyConsumed, i3 dyUnconsumed and i4 the input type.
        // When the content consumed nothing, as at its top or bottom edge, the unconsumed amount
        // still moves the toolbar.
        if (i == 0) {
            i = i3;
        }
        if (i4 == 0) {
            // Drags add absolute distance until it passes the threshold. With a threshold of 120,
            // moves of 50, -40 and 40 total 130, so the third event starts moving the toolbar,
            // including its own dy.
            if (!this.pastSlop) {
                if (i > 0) {
                    this.scrollDistance += i;
                } else {
                    this.scrollDistance -= i;
                }
                if (this.scrollDistance > this.scrollThreshold) {
                    this.pastSlop = true;
                }
            }
            if (this.pastSlop) {
                scrollToolbar(linearLayout, i);
            }
        } else if (i4 == 1) {
            // Flings move the toolbar with no threshold.
            scrollToolbar(linearLayout, i);
        }
        // Once the toolbar sits at an end and the scroll keeps pushing toward that end, the
        // distance is reset, so a reversal must pass the threshold again before the toolbar moves.
        if (linearLayout.getTranslationY() == 0.0f) {
            if (i < 0) {
                resetScroll();
                return;
            }
            return;
        }
        if (linearLayout.getTranslationY() == this.toolbarHeight) {
            if (i > 0) {
                resetScroll();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(view2, "directTargetChild");
        Intrinsics.checkNotNullParameter(view3, "target");
        if (i == 2 && i2 == 0) {
            this.touching = true;
            // Each new drag counts its distance from zero.
            resetScroll();
        } else if (i != 2 || i2 != 1) {
        } else {
            this.flinging = true;
        }
        return i == 2;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
        LinearLayout linearLayout = (LinearLayout) view;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(view2, "target");
        if (i == 0) {
            this.touching = false;
            resetScroll();
        } else if (i != 1) {
        } else {
            this.flinging = false;
        }
        // Snaps only when neither phase is active. With a height of 150, translation 70 shows the
        // toolbar, 80 hides it, and exactly 75 leaves it where it is.
        if (!this.touching && !this.flinging) {
            float translationY = linearLayout.getTranslationY();
            float f = this.toolbarHeight / 2;
            if (translationY < f) {
                show(linearLayout);
            } else if (f < translationY) {
                hide(linearLayout);
            }
        }
    }
}

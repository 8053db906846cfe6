// Named only by DispatchCallback kind 5 and SwitchLambda kind 6 that no file creates (BrowserActivity.autoHideController()); members from those calls.
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The auto-hiding bar's state as the window's touch handler drives it: a touch pins the bar visible
 * (isVisibleOverride, its running animator cancelled); release drops the pin and update shows or hides the bar
 * again from its own hidden state (faded when animated).
 */
public final class AutoHideController {
    public final View bar;
    public boolean isVisibleOverride;
    public boolean hidden;
    public Animator animator;

    public AutoHideController(View bar) {
        this.bar = bar;
    }

    /** Named by SwitchLambda 6 (touch down): the running hide or show animation is stopped where it stands. */
    public final void cancelPending() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public final void update(boolean animate) {
        float alpha = isVisibleOverride || !hidden ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate) {
            animator = ObjectAnimator.ofFloat(bar, View.ALPHA, alpha);
            animator.start();
        } else {
            bar.setAlpha(alpha);
        }
    }
}

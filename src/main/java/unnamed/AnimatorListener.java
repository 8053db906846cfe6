/*
 * Animator listener that feeds two events back into an IndeterminateAnimator, chosen by kind: kind
 * 0 reacts to repeats and kind 1 reacts to the end. Every other pairing of kind and event only
 * runs the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final IndeterminateAnimator host;

    @Override
    public void onAnimationEnd(Animator animation) {
        int i = this.kind;
        IndeterminateAnimator indeterminateAnimator = this.host;
        switch (i) {
            case 1:
                super.onAnimationEnd(animation);
                // The reset comes before the callback, so the listener sees the animator already
                // reset and receives its drawable as a ProgressDrawable.
                indeterminateAnimator.reset();
                AnimationEndCallback callback = indeterminateAnimator.listener;
                if (callback != null) {
                    callback.onAnimationEnd((ProgressDrawable) indeterminateAnimator.drawable);
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        int i = this.kind;
        IndeterminateAnimator indeterminateAnimator = this.host;
        switch (i) {
            case 0:
                super.onAnimationRepeat(animation);
                // Advances the color index and wraps: with three colors, index 2 becomes 0. The
                // colors array must be non-empty, or the modulo throws ArithmeticException.
                indeterminateAnimator.index = (indeterminateAnimator.index + 1) % indeterminateAnimator.config.colors.length;
                indeterminateAnimator.running = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    public AnimatorListener(IndeterminateAnimator indeterminateAnimator, int i) {
        this.kind = i;
        this.host = indeterminateAnimator;
    }
}

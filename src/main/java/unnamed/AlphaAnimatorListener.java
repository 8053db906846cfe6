/*
 * Drives a view's alpha from a ValueAnimator's animated float. Below startFraction the view keeps
 * startAlpha, and above endFraction it keeps endAlpha. In between, the value is rescaled to 0..1
 * across that window and passed with both alphas to HashUtils.scaleAndOffset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startAlpha;
    public final float endAlpha;
    public final float startFraction;
    public final float endFraction;

    public AlphaAnimatorListener(View view, float startAlpha, float endAlpha, float startFraction, float endFraction) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces Float values; an animator of any other type fails
        // here.
        float time = ((Float) animator.getAnimatedValue()).floatValue();
        int i = AnimationConstants.type;

        float alpha;
        if (time < startFraction) {
            alpha = startAlpha;
        } else if (time > endFraction) {
            alpha = endAlpha;
        } else {
            // Example: a window of 0.2..0.6 and an animated value of 0.4 give (0.4 - 0.2) / (0.6 -
            // 0.2) = 0.5.
            float fraction = (time - startFraction) / (endFraction - startFraction);
            alpha = HashUtils.scaleAndOffset(endAlpha, startAlpha, fraction, startAlpha);
        }

        view.setAlpha(alpha);
    }
}

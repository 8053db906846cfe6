/*
 * Applies each frame of a value animation to the search bar helper held by the host, with kind
 * choosing the property: 0 sets toolbar alpha, 1 sets scrim alpha, and any other value sets the
 * subtitle view's width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final AnimatorHost owner;

    public AnimatorUpdateHandler(AnimatorHost animatorHost, byte b) {
        this.kind = b;
        this.owner = animatorHost;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        AnimatorHost animatorHost = this.owner;
        switch (kind) {
            // Kinds 0 and 1 need a Float animated value; any other type fails the cast with
            // ClassCastException.
            case 0:
                ((SearchBarAnimationHelper) animatorHost.value).toolbar.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                ((SearchBarAnimationHelper) animatorHost.value).setScrimAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                // The width path needs an Integer value in pixels, and the params are set back on
                // the view so it lays out again at the new width.
                View view = ((SearchBarAnimationHelper) animatorHost.value).subtitleView;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = intValue;
                view.setLayoutParams(layoutParams);
                return;
        }
    }
}

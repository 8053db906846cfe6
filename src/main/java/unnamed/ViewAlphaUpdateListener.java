/*
 * Animator update listener with two modes chosen by the constructor: mode 0 cross-fades two action
 * menu views, and mode 1 hands each frame's fraction to a ViewPairAnimator along with its two
 * views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class ViewAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;

    public final Object data;

    public final View first;
    public final View second;

    public ViewAlphaUpdateListener(ActionMenuView menuItemView, ActionMenuView menuItemView2) {
        type = 0;

        first = menuItemView;
        second = menuItemView2;

        // Allocated once and reused on every frame to receive the two alphas.
        data = new float[2];
    }
    public ViewAlphaUpdateListener(ViewPairAnimator transition, View view, View view2) {
        type = 1;

        data = transition;
        first = view;
        second = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object data1 = data;
        switch (type) {
            case 0 -> {
                // Mode 0 needs an animator whose animated value is a Float, otherwise the cast
                // throws.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                float[] fArr = (float[]) data1;
                UriUtilsKt.computeCrossFadeAlphas(floatValue, fArr);

                ActionMenuView menuItemView = (ActionMenuView) first;
                // Either view may be null; a missing one is simply skipped.
                if (menuItemView != null) {
                    menuItemView.setAlpha(fArr[0]);
                }
                ActionMenuView menuItemView2 = (ActionMenuView) second;
                if (menuItemView2 != null) {
                    menuItemView2.setAlpha(fArr[1]);
                }
            }
            // Uses the animated fraction, not the animated value, so the animator's value type
            // does not matter here.
            default -> {
                ((ViewPairAnimator) data1).onAnimationProgress(first, second, animation.getAnimatedFraction());
            }
        }
    }
}

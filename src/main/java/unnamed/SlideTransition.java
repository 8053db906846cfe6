/*
 * Builds slide animators for views entering or leaving, offset by one dimension resource along the
 * axis that slideEdge picks. Enter animators run from the offset position back to the view's
 * current translation; exit animators run from the current translation out to the offset. Both
 * helpers return an ObjectAnimator that has not been started. Each has a SlideAnimatorListener
 * attached, which gets the view, the starting translation and an axis code, 1 for X and 2 for Y.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

public final class SlideTransition implements TransitionAnimatorFactory {
    /**
     * Checked only when an animator is requested; the constructor accepts any int.
     */
    public final int slideEdge;

    public SlideTransition(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    public static ObjectAnimator slideHorizontally(View view, float from, float to, float restoreValue) {
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from, to));
        ofPropertyValuesHolder.addListener(new SlideAnimatorListener(view, restoreValue, 1));
        return ofPropertyValuesHolder;
    }

    public static ObjectAnimator slideVertically(View view, float from, float to, float restoreValue) {
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to));
        ofPropertyValuesHolder.addListener(new SlideAnimatorListener(view, restoreValue, 2));
        return ofPropertyValuesHolder;
    }

    // The edge is a Gravity value: LEFT, RIGHT, TOP, BOTTOM, START or END.
    @Override // unnamed.TransitionAnimatorFactory
    public final Animator createEnterAnimator(ViewGroup viewGroup, View view) {
        // The offset d is read from the view's resources on each call.
        int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(2131166198);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        int edge = this.slideEdge;
        // With translationX 0 and d 48, LEFT (3) enters from 48 to 0 and RIGHT (5) from -48 to 0.
        // TOP (48) enters from translationY minus 48, and BOTTOM (80) from translationY plus 48.
        if (edge == 3) {
            return slideHorizontally(view, translationX + dimensionPixelSize, translationX, translationX);
        }
        if (edge == 5) {
            return slideHorizontally(view, translationX - dimensionPixelSize, translationX, translationX);
        }
        if (edge != 48) {
            if (edge == 80) {
                return slideVertically(view, translationY + dimensionPixelSize, translationY, translationY);
            }
            if (edge != 8388611) {
                if (edge == 8388613) {
                    // END (8388613) depends on layout direction, where 1 means RTL: in LTR it
                    // starts at +d like LEFT, in RTL at -d like RIGHT.
                    boolean rtl = viewGroup.getLayoutDirection() == 1;
                    return slideHorizontally(view, rtl ? translationX - dimensionPixelSize : translationX + dimensionPixelSize, translationX, translationX);
                }
                // Any other edge throws IllegalArgumentException.
                throw new IllegalArgumentException(HashUtils.concat(edge, "Invalid slide direction: "));
            }
            // START (8388611) mirrors END: it starts at -d in LTR and at +d in RTL.
            boolean rtl = viewGroup.getLayoutDirection() == 1;
            return slideHorizontally(view, rtl ? translationX + dimensionPixelSize : translationX - dimensionPixelSize, translationX, translationX);
        }
        return slideVertically(view, translationY - dimensionPixelSize, translationY, translationY);
    }

    @Override // unnamed.TransitionAnimatorFactory
    public final Animator createExitAnimator(ViewGroup viewGroup, View view) {
        int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(2131166198);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        int edge = this.slideEdge;
        if (edge == 3) {
            // Exit keeps moving the same way enter did. With translationX 0 and d 48, LEFT exits
            // from 0 to -48 and RIGHT from 0 to 48. TOP exits to +d and BOTTOM to -d, and START
            // and END again swap sign with layout direction.
            return slideHorizontally(view, translationX, translationX - dimensionPixelSize, translationX);
        }
        if (edge == 5) {
            return slideHorizontally(view, translationX, translationX + dimensionPixelSize, translationX);
        }
        if (edge != 48) {
            if (edge == 80) {
                return slideVertically(view, translationY, translationY - dimensionPixelSize, translationY);
            }
            if (edge != 8388611) {
                if (edge == 8388613) {
                    boolean rtl = viewGroup.getLayoutDirection() == 1;
                    return slideHorizontally(view, translationX, rtl ? translationX + dimensionPixelSize : translationX - dimensionPixelSize, translationX);
                }
                throw new IllegalArgumentException(HashUtils.concat(edge, "Invalid slide direction: "));
            }
            boolean rtl = viewGroup.getLayoutDirection() == 1;
            return slideHorizontally(view, translationX, rtl ? translationX - dimensionPixelSize : translationX + dimensionPixelSize, translationX);
        }
        return slideVertically(view, translationY, translationY + dimensionPixelSize, translationY);
    }
}

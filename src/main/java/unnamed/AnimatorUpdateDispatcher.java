/*
 * One update listener serves several animations, and kind picks how each frame is applied to
 * target. The choices are interpolation on a bottom sheet's shape drawable, alpha on two scrims, a
 * stored progress fraction, horizontal tab scrolling, or a value passed to a text input layout's
 * helper.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float f;
        // The runtime type of target must match kind, or the cast fails with ClassCastException on
        // the first frame.
        switch (this.kind) {
            case 0: {
                f = (Float) animation.getAnimatedValue();
                ShapeDrawable2 shapeDrawable = ((BottomSheetBehavior) this.target).x;
                if (shapeDrawable == null) {
                    break;
                }

                shapeDrawable.setInterpolation(f);
                break;
            }
            case 1: {
                f = (Float) animation.getAnimatedValue();
                // Maps the animated float onto an 8-bit alpha, truncating toward zero, so 0.5
                // gives 127.5 and then 127.
                int alpha = (int) (f * 255.0f);
                ScrimHolder scrimHolder = (ScrimHolder) this.target;
                scrimHolder.scrimTop.setAlpha(alpha);
                scrimHolder.scrimBottom.setAlpha(alpha);
                scrimHolder.overlay.invalidate();
                break;
            }
            case 2: {
                // Reads the animated fraction rather than the animated value, so progress follows
                // the timing curve whatever values the animator was given.
                f = animation.getAnimatedFraction();
                ((ProgressHolder) this.target).progress = f;
                break;
            }
            case 3: {
                Integer scrollX = (Integer) animation.getAnimatedValue();
                ((TabLayout) this.target).scrollTo(scrollX, 0);
                break;
            }
            default: {
                f = (Float) animation.getAnimatedValue();
                ((TextInputLayout) this.target).K0.m(f);
            }
        }
    }

}

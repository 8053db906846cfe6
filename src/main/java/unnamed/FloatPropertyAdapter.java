/*
 * Reads and writes one float on three kinds of object, chosen by kind: a LevelProgressDrawable's
 * indicator fraction on a 0 to 10000 level scale, a FloatHolder's value, or a value on a
 * MaterialButton through its static accessors. For the drawable, setValue also drives an amplitude
 * animation that rises while the level sits in the middle band and falls outside it. getValue
 * reverses the scaling, so a level written and then read comes back unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;

public final class FloatPropertyAdapter extends PageListener {
    public final int kind;

    public FloatPropertyAdapter(int n) {
        this.kind = n;
    }

    @Override
    public final void setValue(final Object obj, final float n) {
        switch (this.kind) {
            case 0:
                LevelProgressDrawable drawable = (LevelProgressDrawable) obj;
                // Level 5000 gives fraction 0.5, and getValue multiplies by 10000 again, so the
                // two methods stay inverse.
                drawable.indicator.fraction = n / 10000.0f;
                drawable.invalidateSelf();
                int level = (int) n;
                if (drawable.spec.isAnimated(true)) {
                    Context context = drawable.context;
                    // The animator and both interpolators are built once, on the first animated
                    // update, and then reused; the animator runs from 0 to 1 over 500 ms.
                    if (drawable.amplitudeAnimator == null) {
                        LinearInterpolator linear = MotionInterpolators.LINEAR;
                        drawable.showInterpolator = ThemeMotion.resolveInterpolator(context, 2130969538, linear);
                        drawable.hideInterpolator = ThemeMotion.resolveInterpolator(context, 2130969530, linear);
                        drawable.amplitudeAnimator = new ValueAnimator();
                        drawable.amplitudeAnimator.setDuration(500L);
                        drawable.amplitudeAnimator.setFloatValues(0.0f, 1.0f);
                        drawable.amplitudeAnimator.setInterpolator(null);
                        drawable.amplitudeAnimator.addUpdateListener(new AnimatorUpdateCallback(1, drawable));
                    }
                    // Full amplitude only while the level lies between 1000 and 9000
                    float levelValue = level;
                    float target;
                    if (levelValue >= 1000.0f && levelValue <= 9000.0f) {
                        target = 1.0f;
                    } else {
                        target = 0.0f;
                    }
                    // Only a change of target restarts the animation, cancelling any run in
                    // progress first: start plays toward full amplitude with the show
                    // interpolator, and reverse plays back toward zero with the hide interpolator.
                    if (target != drawable.targetAmplitude) {
                        if (drawable.amplitudeAnimator.isRunning()) {
                            drawable.amplitudeAnimator.cancel();
                        }
                        drawable.targetAmplitude = target;
                        if (target == 1.0f) {
                            drawable.currentInterpolator = drawable.showInterpolator;
                            drawable.amplitudeAnimator.start();
                        } else {
                            drawable.currentInterpolator = drawable.hideInterpolator;
                            drawable.amplitudeAnimator.reverse();
                        }
                    } else if (!drawable.amplitudeAnimator.isRunning()) {
                        // With the target unchanged and nothing animating, the amplitude is set
                        // straight to the target, so for example a level of 9500 leaves it at 0.
                        drawable.indicator.amplitudeFraction = target;
                        drawable.invalidateSelf();
                    }
                }
                break;
            case 1:
                ((FloatHolder) obj).value = n;
                break;
            default:
                MaterialButton.j((MaterialButton) obj, n);
                break;
        }
    }

    @Override
    public final float getValue(final Object o) {
        switch (this.kind) {
            case 0:
                return ((LevelProgressDrawable) o).indicator.fraction * 10000.0f;
            case 1:
                return ((FloatHolder) o).value;
            default:
                return MaterialButton.h((MaterialButton) o);
        }
    }
}

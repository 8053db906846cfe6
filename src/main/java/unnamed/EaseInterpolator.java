// Stands for androidx.interpolator's look-up-table interpolators (kind 0 FastOutLinearIn, 1 FastOutSlowIn, 2 LinearOutSlowIn).
package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The kind picks one androidx look-up-table curve once, in the constructor. getInterpolation then
 * forwards every call to that curve.
 */
public final class EaseInterpolator implements Interpolator {
    // Exiting views accelerate out; entering views decelerate in.
    public static final EaseInterpolator BACKGROUND = new EaseInterpolator((byte) 0);
    public static final EaseInterpolator FOREGROUND = new EaseInterpolator((byte) 2);

    public final Interpolator target;

    /**
     * Kind 0 picks FastOutLinearIn and kind 1 picks FastOutSlowIn. Any other value, 2 or 5 or -1,
     * falls through to LinearOutSlowIn.
     */
    public EaseInterpolator(byte kind) {
        this.target = kind == 0 ? new FastOutLinearInInterpolator()
                : kind == 1 ? new FastOutSlowInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        // The curve maps animation progress from 0 to 1 and keeps the end points, so 0 gives 0 and
        // 1 gives 1.
        return target.getInterpolation(input);
    }
}

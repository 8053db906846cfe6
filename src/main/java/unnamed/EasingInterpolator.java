package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The Material easing curves under one name, picked by kind: 0 standard (fast out, slow in), 1
 * accelerate (fast out, linear in), 2 decelerate (linear out, slow in). Forwards to androidx's
 * interpolators.
 */
public final class EasingInterpolator implements TimeInterpolator {
    public final TimeInterpolator curve;

    public EasingInterpolator(int kind) {
        switch (kind) {
            case 1:
                this.curve = new FastOutLinearInInterpolator();
                break;
            case 2:
                this.curve = new LinearOutSlowInInterpolator();
                break;
            default:
                this.curve = new FastOutSlowInInterpolator();
                break;
        }
    }

    public EasingInterpolator(byte kind) {
        this((int) kind);
    }

    @Override
    public final float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}

package unnamed;

import android.animation.TimeInterpolator;

/**
 * EaseInterpolator under the name UserscriptFragment, ProgressIndicatorController and ClickDispatcher3
 * use (kind 0 fast-out-linear-in, 1 fast-out-slow-in, 2 linear-out-slow-in): forwards to it.
 */
public final class EasingInterpolator implements TimeInterpolator {
    public final EaseInterpolator target;

    public EasingInterpolator(int kind) {
        this.target = new EaseInterpolator((byte) kind);
    }

    public EasingInterpolator(byte kind) {
        this((int) kind);
    }

    @Override
    public final float getInterpolation(float input) {
        return this.target.getInterpolation(input);
    }
}

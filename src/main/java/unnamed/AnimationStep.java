/*
 * Holds one timed animation step: a type code, an optional Interpolator, a duration and a progress
 * value that callers set and read back after interpolation.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public float progress;
    public final int type;
    public final Interpolator interpolator;
    public final long duration;

    public AnimationStep(int i, Interpolator interpolator, long j) {
        this.type = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * Without an interpolator the raw progress passes through unchanged, so a progress of 0.5
     * reads back as 0.5; otherwise the interpolator maps it.
     */
    public float getInterpolatedProgress() {
        Interpolator interpolator = this.interpolator;
        return interpolator != null ? interpolator.getInterpolation(this.progress) : this.progress;
    }

    public void setProgress(float f) {
        this.progress = f;
    }

    public int getType() {
        return this.type;
    }
}

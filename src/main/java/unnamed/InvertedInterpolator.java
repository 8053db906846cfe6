package unnamed;

import android.animation.TimeInterpolator;

/**
 * Wraps another interpolator so its output is flipped.
 */
public final class InvertedInterpolator implements TimeInterpolator {

  public final TimeInterpolator interpolator;

  public InvertedInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  /** Returns the interpolator as is when running forward, otherwise an inverted wrapper of it. */
  public static TimeInterpolator wrapIfNeeded(boolean isForward, TimeInterpolator interpolator) {
    return isForward ? interpolator : new InvertedInterpolator(interpolator);
  }

  @Override
  public final float getInterpolation(float input) {
    // Flips the curve vertically. A wrapped value of 0.25 becomes 0.75, so a linear curve runs
    // from 1 down to 0.
    return 1 - interpolator.getInterpolation(input);
  }
}

/*
 * Contract for something animated in either direction, supplying per-direction targets and an
 * AnimatorSet, plus animating, visibility, reset and finish hooks.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

public interface AnimationHost {
  List getTargets(boolean isForward);

  void setAnimating(boolean isAnimating);

  void reset();

  AnimatorSet createAnimator(boolean isForward);

  void setVisible(boolean isVisible);

  void finish();
}

/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationImpl. The superclass is constructed
 * with 0, null and 0L, but every getter and setFraction go to the wrapped animation. The static
 * helpers convert bound insets to EdgeInsets and install a wrapped insets-animation callback on a
 * view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationImpl extends InsetsAnimationImpl {
   public final WindowInsetsAnimation animation;

   public WindowInsetsAnimationImpl(WindowInsetsAnimation animation) {
      super(0, null, 0L);
      this.animation = animation;
   }

   public static EdgeInsets upperInsets(WindowInsetsAnimation.Bounds bounds) {
      return EdgeInsets.fromPlatform(bounds.getUpperBound());
   }

   public static EdgeInsets lowerInsets(WindowInsetsAnimation.Bounds bounds) {
      return EdgeInsets.fromPlatform(bounds.getLowerBound());
   }

   public static void setAnimationCallback(View view, ActionModeHost callback) {
      // Passing null removes any callback from the view; otherwise the callback is wrapped first.
      view.setWindowInsetsAnimationCallback(callback != null ? new WrappedAnimationCallback(callback) : null);
   }

   @Override
   public final float alpha() {
      return this.animation.getAlpha();
   }

   @Override
   public final long durationMillis() {
      return this.animation.getDurationMillis();
   }

   @Override
   public final float interpolatedFraction() {
      return this.animation.getInterpolatedFraction();
   }

   @Override
   public final int typeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final void setFraction(float fraction) {
      this.animation.setFraction(fraction);
   }
}

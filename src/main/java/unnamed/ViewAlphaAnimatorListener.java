/*
 * Keeps a view's transition alpha and layer consistent over an animation. At start, a view with
 * overlapping rendering and no layer is moved to a hardware layer, and a flag records that change.
 * At end, the layer is reset only if the flag is set, and a forward run restores alpha 1. A cancel
 * also restores alpha 1. onSetup stores the view's starting alpha under a view tag, and onFinish
 * clears that same tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAlphaAnimatorListener extends AnimatorListenerAdapter implements AnimationCallback {
   public boolean layerChanged = false;
   public final View view;

   public ViewAlphaAnimatorListener(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      ViewHelper.instance.setTransitionAlpha(this.view, 1.0F);
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The single-argument end is treated as a forward run.
      this.onAnimationEnd(animator, false);
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      View view = this.view;
      // Only a layer this listener set is removed; a layer the view already had is kept.
      if (this.layerChanged) {
         view.setLayerType(0, null);
      }

      // After a reversed run the alpha is left as the animation set it.
      if (!isReverse) {
         ViewHelper.instance.setTransitionAlpha(view, 1.0F);
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      View view = this.view;
      // Type 0 is LAYER_TYPE_NONE and type 2 is LAYER_TYPE_HARDWARE.
      if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
         this.layerChanged = true;
         view.setLayerType(2, null);
      }

   }

   @Override
   public final void onCancel(Animation2 animation) {
   }

   @Override
   public final void onEnd(Animation2 animation) {
   }

   @Override
   public final void onFinish() {
      // This is the same tag key onSetup writes.
      this.view.setTag(2131297896, null);
   }

   @Override
   public final void onRepeat(Animation2 animation) {
   }

   // Remembers the current alpha of a visible view, 0 for a hidden one.
   @Override
   public final void onSetup() {
      View view = this.view;
      float alpha;
      if (view.getVisibility() == 0) {
         alpha = ViewHelper.instance.getTransitionAlpha(view);
      } else {
         alpha = 0.0F;
      }

      view.setTag(2131297896, Float.valueOf(alpha));
   }

   @Override
   public final void onStart(Animation2 animation) {
   }
}

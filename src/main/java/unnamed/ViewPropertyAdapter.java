/*
 * A float property accessor whose kind chooses the target. Kind 0 is a ProgressDrawable's progress
 * scaled by 10000, kind 1 a MaterialButton value read and written through its static helpers, and
 * every other kind, including 2 from the ModifierWrapper constructor, a view's width in pixels.
 * Setting kind 0 also fades the drawable's color in or out over 500 ms, depending on whether the
 * new progress lies within the drawable's enabled range.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;

public final class ViewPropertyAdapter extends SyncText {
   public final byte kind;

   public ViewPropertyAdapter(byte kind) {
      this.kind = kind;
   }

   /**
    * The wrapper is not kept; only kind 2 (view width) is set.
    */
   public ViewPropertyAdapter(ModifierWrapper modifierWrapper) {
      this.kind = 2;
   }

   @Override
   public final float getValue(Object object) {
      switch(this.kind) {
         case 0:
            // Scales the 0 to 1 progress to animation units, e.g. 0.25 reads as 2500.
            return ((ProgressDrawable)object).progressState.progress * 10000.0F;
         case 1:
            return MaterialButton.h((MaterialButton)object);
         default:
            return (float)((View)object).getWidth();
      }
   }

   @Override
   public final void setValue(Object object, float f) {
      switch(this.kind) {
         case 0:
            ProgressDrawable progressDrawable = (ProgressDrawable)object;
            progressDrawable.progressState.progress = f / 10000.0F;
            progressDrawable.invalidateSelf();
            // Truncated toward zero for the range test, e.g. 4999.7 is tested as 4999.
            int progress = (int)f;
            ValueRange range = progressDrawable.range;
            if (range.isEnabled(true)) {
               Context context = progressDrawable.context;
               // The animator is built on first use
               if (progressDrawable.animator == null) {
                  LinearInterpolator interpolator = Interpolators.LINEAR;
                  progressDrawable.showColor = ThemeAttrs.resolveThemeValue(context, 2130969574, interpolator);
                  progressDrawable.hideColor = ThemeAttrs.resolveThemeValue(context, 2130969566, interpolator);
                  progressDrawable.animator = new ValueAnimator();
                  progressDrawable.animator.setDuration(500L);
                  progressDrawable.animator.setFloatValues(0.0F, 1.0F);
                  progressDrawable.animator.setInterpolator(null);
                  progressDrawable.animator.addUpdateListener(new ProgressAnimatorListener(progressDrawable, (byte)1));
               }

               float value = (float)progress;
               float targetValue;
               // The range bounds use the same scale, e.g. min 0.2 and max 0.8 give 2000 to 8000,
               // so 5000 targets 1 (shown) and 9000 targets 0 (hidden).
               if (value >= range.min * 10000.0F && value <= range.max * 10000.0F) {
                  targetValue = 1.0F;
               } else {
                  targetValue = 0.0F;
               }

               float currentTarget = progressDrawable.targetValue;
               ValueAnimator valueAnimator = progressDrawable.animator;
               // On a change of target, any running animation is cancelled and then run forward to
               // show or in reverse to hide, with the matching color.
               if (targetValue != currentTarget) {
                  if (valueAnimator.isRunning()) {
                     progressDrawable.animator.cancel();
                  }

                  progressDrawable.targetValue = targetValue;
                  if (targetValue == 1.0F) {
                     progressDrawable.currentColor = progressDrawable.showColor;
                     progressDrawable.animator.start();
                  } else {
                     progressDrawable.currentColor = progressDrawable.hideColor;
                     progressDrawable.animator.reverse();
                  }
               } else if (!valueAnimator.isRunning()) {
                  progressDrawable.progressState.pendingProgress = targetValue;
                  progressDrawable.invalidateSelf();
               }
            }
            return;
         case 1:
            MaterialButton.j((MaterialButton)object, f);
            return;
         default:
            View view = (View)object;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Width is truncated to whole pixels, e.g. 120.9 becomes 120.
            layoutParams.width = (int)f;
            view.setLayoutParams(layoutParams);
      }
   }
}

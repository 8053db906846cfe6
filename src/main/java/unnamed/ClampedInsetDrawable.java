/*
 * Wraps a drawable and, on every bounds change, sizes the inner drawable as a square of a quarter
 * of the shorter side, limited to minSize through maxSize, and pins it to the bottom-right corner.
 * The constructor requires minSize not above maxSize, so the clamp always has a non-empty range.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ClampedInsetDrawable extends DrawableWrapper {
   public final int minSize;
   public final int maxSize;
   public final float widthRatio = 0.25F;
   public final float paddingRatio = 0.25F;

   public ClampedInsetDrawable(Drawable drawable, int minSize, int maxSize) {
      super(drawable);
      this.minSize = minSize;
      this.maxSize = maxSize;
      boolean valid;
      if (minSize <= maxSize) {
         valid = true;
      } else {
         valid = false;
      }

      // When minSize exceeds maxSize, construction fails with IllegalArgumentException.
      if (!valid) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   // Places a square of the clamped size in the bottom-right corner, inset by at least the padding.
   @Override
   public final void onBoundsChange(Rect bounds) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      super.onBoundsChange(bounds);
      int width = bounds.width();
      // A negative width or height, as from an inverted Rect, is treated as zero.
      int height = 0;
      if (width < 0) {
         width = 0;
      }

      int rawHeight = bounds.height();
      if (rawHeight >= 0) {
         height = rawHeight;
      }

      int shortSide = Math.min(width, height);
      float ratio = this.widthRatio;
      // Example with minSize 24 and maxSize 96: bounds 400 by 192 give min(100, 48) = 48, inside
      // the range, so size is 48 and padding is 12.
      int size = androidx.core.math.MathUtils.clamp(Math.min(DimensionUtils.roundFloatToInt((float) width * ratio), DimensionUtils.roundFloatToInt((float) height * ratio)), this.minSize, this.maxSize);
      int padding = DimensionUtils.roundFloatToInt((float) size * this.paddingRatio);
      // Half the gap between each side and the short side would center the square along the longer
      // axis. With 400 by 192, insetX is 104 and insetY is 0, which is raised to the padding of
      // 12.
      int insetX = (width - shortSide) / 2;
      if (insetX < padding) {
         insetX = padding;
      }

      int insetY = (height - shortSide) / 2;
      if (insetY < padding) {
         insetY = padding;
      }

      Drawable drawable = this.getDrawable();
      if (drawable != null) {
         // With bounds at origin 0, 0 and sized 400 by 192, the inner drawable gets (248, 132,
         // 296, 180).
         drawable.setBounds(bounds.right - size - insetX, bounds.bottom - size - insetY, bounds.right - insetX, bounds.bottom - insetY);
      }

   }
}

/*
 * Base for drawables that draw a text string with a single shared Paint. It sets up centered,
 * anti-aliased, fake-bold 12dp text, and routes alpha, color filter and tint into that Paint.
 * Subclasses do the drawing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class TextBadgeDrawable extends Drawable {
   public final Rect textBounds;
   public final Paint paint;
   public String text;

   public TextBadgeDrawable() {
      this.textBounds = new Rect();
      this.paint = new Paint();
      this.text = "";
      // 12dp is converted to pixels once, when the drawable is constructed.
      this.paint.setTextSize(CommonUtils.dpIntToPx(12));
      this.paint.setTextAlign(Paint.Align.CENTER);
      this.paint.setAntiAlias(true);
      this.paint.setFakeBoldText(true);
   }

   @Override
   public final int getOpacity() {
      // -2 is PixelFormat.TRANSPARENT.
      return -2;
   }

   @Override
   public final void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }

   @Override
   public final void setTintList(ColorStateList tint) {
      if (tint != null) {
         this.paint.setColor(tint.getDefaultColor());
      } else {
         // A null tint resets the paint to opaque black, 0xFF000000. A non-null list contributes
         // only its default color, so state-specific colors in it are not used.
         this.paint.setColor(-16777216);
      }
   }
}

/*
 * Draws a saturation/value picker square for one hue, with a ring-shaped thumb at position.
 * updateShader multiplies a vertical gradient by a horizontal gradient that ends in the pure hue,
 * and it runs on measure, on resize and in setHue. setPosition only moves the thumb and redraws.
 * position holds pixel coordinates in a ValuePair of numbers, which onDraw reads as floats.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Preconditions;
import unnamed.ValuePair;
import unnamed.ViewUtils;

public final class SatValGradientView extends View {
   public static final int DEFAULT_HUE = 0;
   public final Paint gradientPaint;
   public int hue;
   public ValuePair position;
   /**
    * The thumb radius is 6 dp and its stroke is 2 dp, with a 1.5 dp shadow.
    */
   public final float thumbRadius;
   public final Paint thumbPaint;

   public SatValGradientView(Context context) {
      this(context, null);
   }

   public SatValGradientView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.gradientPaint = new Paint();
      this.thumbPaint = new Paint();
      float strokeWidth = ViewUtils.dpToPx(2);
      this.thumbRadius = ViewUtils.dpToPx(6);
      float shadowRadius = ViewUtils.dpToPx(1.5F);
      Float zero = 0.0F;
      // The thumb starts at the top-left corner, (0, 0).
      this.position = new ValuePair(zero, zero);
      this.thumbPaint.setStyle(Paint.Style.STROKE);
      this.thumbPaint.setColor(-1);
      this.thumbPaint.setStrokeWidth(strokeWidth);
      this.thumbPaint.setShadowLayer(shadowRadius, 0.0F, 0.0F, -16777216);
   }

   public final void updateShader() {
      // With no size yet, the shader is not built. Any earlier shader stays, or the paint has none
      // on the first pass.
      if (this.getWidth() != 0 && this.getHeight() != 0) {
         float height = (float) this.getHeight();
         Shader.TileMode tileMode = Shader.TileMode.CLAMP;
         // The value gradient runs down the full height and stays clamped beyond the edges.
         LinearGradient valueGradient = new LinearGradient(0.0F, 0.0F, 0.0F, height, -1, -16777216, tileMode);
         float width = (float) this.getWidth();
         int hue = this.hue;
         boolean hueInRange = false;
         // Only hues from 0 up to 359 build a shader. A hue of 360 or a negative hue goes to
         // Preconditions.require with a failure message instead.
         if (0 <= hue && hue < 360) {
            hueInRange = true;
         }

         if (hueInRange) {
            boolean inRange = false;
            if (0.0F <= 1.0F && 1.0F <= 1.0F) {
               inRange = true;
            }

            if (inRange) {
               inRange = false;
               if (0.0F <= 1.0F && 1.0F <= 1.0F) {
                  inRange = true;
               }

               if (inRange) {
                  // The hue is used at full saturation and full value with opaque alpha. For
                  // example, hue 120 gives the pure color at 120 degrees.
                  int hueColor = Color.HSVToColor(255, new float[]{(float) hue, 1.0F, 1.0F});
                  LinearGradient saturationGradient = new LinearGradient(0.0F, 0.0F, width, 0.0F, -1, hueColor, tileMode);
                  PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
                  // MULTIPLY combines the two gradients, so each pixel is the vertical color times
                  // the horizontal color.
                  ComposeShader shader = new ComposeShader(valueGradient, saturationGradient, mode);
                  this.gradientPaint.setShader(shader);
               } else {
                  Preconditions.require("Failed requirement.");
               }
            } else {
               Preconditions.require("Failed requirement.");
            }

         } else {
            Preconditions.require("Failed requirement.");
         }
      }
   }

   public final int getHue() {
      return this.hue;
   }

   public final ValuePair getPosition() {
      return this.position;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), this.gradientPaint);
      // The thumb is drawn after the square, so it sits on top.
      canvas.drawCircle(((Number) this.position.first).floatValue(), ((Number) this.position.second).floatValue(), this.thumbRadius, this.thumbPaint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Rebuilds the shader once measured sizes are known. onSizeChanged does the same when the
      // size changes.
      this.updateShader();
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.updateShader();
   }

   public final void setHue(int hue) {
      this.hue = hue;
      // A new hue needs a new shader and then a redraw.
      this.updateShader();
      this.invalidate();
   }

   public final void setPosition(ValuePair position) {
      this.position = position;
      this.invalidate();
   }
}

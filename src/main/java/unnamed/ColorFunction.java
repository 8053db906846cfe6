/*
 * Wraps a native color transform whose pointer is owned by a NativeCleaner. It splits a packed
 * color long into components plus a color-space code, then asks the native side for the
 * transformed color.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

import kotlin.reflect.KProperty;
import androidx.ink.brush.ColorFunctionNative;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public abstract class ColorFunction {
   public final NativeCleaner cleaner;
   public static final KProperty[] properties = new KProperty[]{new MutablePropertyReference0Impl(ColorFunction.class, "nativePointer", "getNativePointer$androidx_ink_ink_brush()J", 0)};
   public static final Tag TAG = new Tag((byte)23);

   public final long getNativePointer() {
      KProperty property = properties[0];
      return this.cleaner.pointer;
   }

   public long computeTransformedColor(long color) {
      ColorFunctionNative colorFunctionNative = ColorFunctionNative.a;
      long nativePointer = this.getNativePointer();
      // Components come from the packed long through Color's long overloads, which also yield its
      // ColorSpace.
      float red = Color.red(color);
      float green = Color.green(color);
      float blue = Color.blue(color);
      float alpha = Color.alpha(color);
      ColorSpace colorSpace = Color.colorSpace(color);
      int colorSpaceId;
      // sRGB maps to 0 and Display P3 maps to 1. Any other space goes to BrowserSettings.fail and,
      // if that call returns, the result is 0.
      if (colorSpace.equals(ColorSpaces.Srgb)) {
         colorSpaceId = 0;
      } else {
         if (!colorSpace.equals(ColorSpaces.DisplayP3)) {
            BrowserSettings.fail("Unsupported Compose color space");
            return 0L;
         }
         colorSpaceId = 1;
      }

      return colorFunctionNative.computeTransformedColorLong(nativePointer, red, green, blue, alpha, colorSpaceId);
   }

   public ColorFunction(BrushPaintParams params) {
      // The cleaner is handed the build parameters and a reference to ColorFunctionNative's
      // free(J)V, the native release call for the pointer.
      this.cleaner = new NativeCleaner(params, new NativeFunctionRef(1, ColorFunctionNative.a, ColorFunctionNative.class, "free", "free(J)V", 0, (byte)9));
   }
}

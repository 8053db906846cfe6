/*
 * Turns a packed color long, a brush family, a size and an epsilon into a native brush object.
 * toBrush first normalizes the color space. It then splits the color into float channels and maps
 * the space to a numeric ID. Finally it passes all of this, with the family's native handle, to
 * BrushNative.create.
 */
package unnamed;

import androidx.ink.brush.BrushNative;

public final class BrushColor implements Supplier2 {
   public final long colorLong;
   public final StrokeBrush family;
   public final float size;
   public final float epsilon;

   public BrushColor(float size, float epsilon, long colorLong, StrokeBrush family) {
      this.colorLong = colorLong;
      this.family = family;
      this.size = size;
      this.epsilon = epsilon;
   }

   @Override
   public final Object toBrush() {
      long color = this.colorLong;
      ColorSpaceModel colorSpace = Color2.getColorSpace(color);
      ColorImpl srgb = ColorSpaces.SRGB;
      // Colors outside the two supported spaces are converted first.
      if (!colorSpace.equals(srgb)) {
         ColorImpl displayP3 = ColorSpaces.DISPLAY_P3;
         if (!colorSpace.equals(displayP3)) {
            // Every space other than sRGB and Display P3 is converted to Display P3, so only those
            // two spaces reach the ID mapping below.
            color = Color2.convert(color, displayP3);
         }
      }

      BrushNative brushNative = BrushNative.a;
      long familyHandle = this.family.getNativeHandle();
      float red = Color2.getRed(color);
      float green = Color2.getGreen(color);
      float blue = Color2.getBlue(color);
      float alpha = Color2.getAlpha(color);
      ColorSpaceModel finalSpace = Color2.getColorSpace(color);
      int colorSpaceId;
      // The native side receives the space as an ID: 0 for sRGB and 1 for Display P3. Any other
      // space goes to Preconditions.fail, and null is returned.
      if (finalSpace.equals(srgb)) {
         colorSpaceId = 0;
      } else {
         if (!finalSpace.equals(ColorSpaces.DISPLAY_P3)) {
            Preconditions.fail("Unsupported Compose color space");
            return null;
         }

         colorSpaceId = 1;
      }

      return brushNative.create(familyHandle, red, green, blue, alpha, colorSpaceId, this.size, this.epsilon);
   }
}

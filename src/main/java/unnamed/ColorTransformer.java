/*
 * Converts a packed color between color spaces, with an optional per-channel rescale in between.
 * The three-argument constructor resolves both spaces and works out the scale once, and convert
 * reuses them on every call. Each call unpacks four channels, gets three components from the
 * source space, scales them if a scale exists, and passes them with the unchanged alpha and the
 * reference space to the target space.
 */
package unnamed;

public class ColorTransformer {
   public final ag0 referenceSpace;
   public final ag0 sourceSpace;
   public final ag0 targetSpace;
   public final float[] scale;

   /**
    * The reference space is the destination as given, whereas source and target are the resolved
    * forms; scaleFor works on the unresolved spaces.
    */
   public ColorTransformer(ag0 source, ag0 destination, int intent) {
      this(destination, resolve(source), resolve(destination), scaleFor(source, destination, intent));
   }

   public ColorTransformer(ag0 referenceSpace, ag0 sourceSpace, ag0 targetSpace, float[] scale) {
      this.referenceSpace = referenceSpace;
      this.sourceSpace = sourceSpace;
      this.targetSpace = targetSpace;
      this.scale = scale;
   }

   // Spaces of the matching model are adapted through sy0.d; all others pass through unchanged.
   private static ag0 resolve(ag0 space) {
      return ColorSpaceIds.matches(space.b, ColorSpaceIds.UNKNOWN_ID) ? sy0.d(space) : space;
   }

   // Only intent 3 scales, and only when exactly one of the two spaces matches.
   private static float[] scaleFor(ag0 source, ag0 destination, int intent) {
      float[] defaultWhite = ColorResolver.defaultWhite;
      if (intent != 3) {
         return null;
      } else {
         boolean sourceMatches = ColorSpaceIds.matches(source.b, ColorSpaceIds.UNKNOWN_ID);
         boolean destinationMatches = ColorSpaceIds.matches(destination.b, ColorSpaceIds.UNKNOWN_ID);
         if (sourceMatches && destinationMatches) {
            return null;
         } else if (sourceMatches || destinationMatches) {
            // Whichever space matches must be an RgbColorSpace, or this cast throws a
            // ClassCastException.
            WhitePointProvider provider = ((RgbColorSpace) (!sourceMatches ? destination : source)).whitePointProvider;
            float[] sourceWhite;
            if (sourceMatches) {
               sourceWhite = provider.whitePoint();
            } else {
               sourceWhite = defaultWhite;
            }

            float[] destinationWhite = defaultWhite;
            if (destinationMatches) {
               destinationWhite = provider.whitePoint();
            }

            // Each entry is source white over destination white, so {2, 1, 1} over {1, 1, 2} gives
            // {2, 1, 0.5}; a zero component yields infinity or NaN under float rules, not an
            // exception.
            return new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
         } else {
            return null;
         }
      }
   }

   public long convert(long color) {
      float red = PackedColor.redOf(color);
      float green = PackedColor.greenOf(color);
      float blue = PackedColor.blueOf(color);
      float alpha = PackedColor.alphaOf(color);
      ag0 source = this.sourceSpace;
      // x is packed in the high 32 bits, y in the low 32 bits
      long xy = source.d(red, green, blue);
      float x = Float.intBitsToFloat((int)(xy >> 32));
      float y = Float.intBitsToFloat((int)(xy & 0xffffffffL));
      float z = source.e(red, green, blue);
      float[] scale = this.scale;
      // A null scale comes from any intent other than 3, or from both or neither space matching,
      // and leaves the components as the source produced them.
      if (scale != null) {
         x *= scale[0];
         y *= scale[1];
         z *= scale[2];
      }

      ag0 target = this.targetSpace;
      return target.f(x, y, z, alpha, this.referenceSpace);
   }
}

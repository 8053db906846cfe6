/*
 * Converts a packed color value from one color space to another, with an optional per-channel
 * rescale in between. The three-argument constructor works out the spaces and the scale once.
 * transform unpacks the value and converts its first three components through intermediateSpace.
 * It multiplies the result by scale when one is present, then passes the three results, the fourth
 * component and sourceSpace to targetSpace.f. The original target argument is the one kept in
 * sourceSpace.
 */
package unnamed;

public class ColorTransform {
    public final kq0 sourceSpace;
    public final kq0 intermediateSpace;
    public final kq0 targetSpace;
    public final float[] scale;

    public ColorTransform(kq0 sourceSpace, kq0 intermediateSpace, kq0 targetSpace, float[] scale) {
        super();
        this.sourceSpace = sourceSpace;
        this.intermediateSpace = intermediateSpace;
        this.targetSpace = targetSpace;
        this.scale = scale;
    }

    public ColorTransform(kq0 source, kq0 target, int intent) {
        // Each of source and target that passes the t63.k check on its b field is replaced by
        // ViewFinder.adapt; one that fails is used as given.
        kq0 intermediate = t63.k(source.b, 12884901888L) ? ViewFinder.adapt(source) : source;
        kq0 finalTarget = t63.k(target.b, 12884901888L) ? ViewFinder.adapt(target) : target;
        float[] whitePoint = qy1.g;
        float[] scaleValue = null;
        scaling: {
            // A scale is built only for intent 3 and only when exactly one of source and target
            // passes the check. If both pass or neither does, the labeled block is left and scale
            // stays null.
            if(intent == 3) {
                boolean unknownSource = t63.k(source.b, 12884901888L);
                boolean unknownTarget = t63.k(target.b, 12884901888L);
                if(unknownSource) {
                    if(unknownTarget) {
                        break scaling;
                    }
                }
                else {
                    if(!unknownTarget) {
                        break scaling;
                    }

                    // When only the target passes, its white point is used, so the py4 cast below
                    // then needs target to be a py4.
                    source = target;
                }

                e07 white = ((py4)source).d;
                float[] sourceWhite = unknownSource ? white.a() : whitePoint;
                if(unknownTarget) {
                    whitePoint = white.a();
                }

                // Per-channel ratio: sourceWhite {0.9, 1, 1.2} over whitePoint {1, 1, 1} gives
                // {0.9, 1, 1.2}. The passing space's white is the numerator when it is the source
                // and the denominator when it is the target.
                scaleValue = new float[]{sourceWhite[0] / whitePoint[0], sourceWhite[1] / whitePoint[1], sourceWhite[2] / whitePoint[2]};
            }
        }

        this.sourceSpace = target;
        this.intermediateSpace = intermediate;
        this.targetSpace = finalTarget;
        this.scale = scaleValue;
    }

    public long transform(long v) {
        float r = cq0.d(v);
        float g = cq0.c(v);
        float b = cq0.b(v);
        float a = cq0.a(v);
        long xy = this.intermediateSpace.d(r, g, b);
        // d packs two floats into one long, with x in the high 32 bits and y in the low 32 bits.
        float x = Float.intBitsToFloat(((int)(xy >> 0x20)));
        float y = Float.intBitsToFloat(((int)(xy & 0xFFFFFFFFL)));
        float z = this.intermediateSpace.e(r, g, b);
        float[] factors = this.scale;
        // A null scale (any intent but 3, or no single passing space) leaves x, y and z unchanged.
        if(factors != null) {
            x *= factors[0];
            y *= factors[1];
            z *= factors[2];
        }

        return this.targetSpace.f(x, y, z, a, this.sourceSpace);
    }
}

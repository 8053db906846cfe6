/*
 * Maps a double through one of a color space's transfer functions and bounds it by that space's
 * min and max.
 */
package unnamed;

public final class RangeMapping implements DoubleTransform {
    public final int variant;
    public final RgbColorSpace range;

    public RangeMapping(RgbColorSpace rangePixel, int i) {
        this.variant = i;
        this.range = rangePixel;
    }

    @Override
    public final double apply(double d) {
        switch (this.variant) {
            case 0:
                // Variant 0 applies the transfer first, then clamps the output to min..max.
                RgbColorSpace colorSpace = this.range;
                double transferred = colorSpace.transfer.apply(d);
                return RangeUtils.clamp(transferred, colorSpace.min, colorSpace.max);
            default:
                // Other variants clamp the input first, so the inverse transfer only sees values
                // within min..max.
                RgbColorSpace colorSpace2 = this.range;
                double clamped = RangeUtils.clamp(d, colorSpace2.min, colorSpace2.max);
                return colorSpace2.inverseTransfer.apply(clamped);
        }
    }
}

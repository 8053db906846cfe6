/*
 * Transfer function for a color space that clamps to the space's min and max. Mode 0 converts to
 * linear and then clamps the result; any other mode clamps the input and then converts from
 * linear.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeFunction implements DoubleTransfer {
    public final byte mode;

    public final ColorImpl colorSpace;

    public RangeFunction(ColorImpl colorSpace, byte mode) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double apply(double value) {
        byte b = this.mode;
        ColorImpl space = this.colorSpace;
        switch (b) {
            case 0:
                return RangesKt.coerceIn(space.toLinear.apply(value), space.min, space.max);
            default:
                return space.fromLinear.apply(RangesKt.coerceIn(value, space.min, space.max));
        }
    }

}

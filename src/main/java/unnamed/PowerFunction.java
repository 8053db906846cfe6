/*
 * Maps a double through a power after clamping negatives to zero. Mode 0 takes the exponent-th
 * root, and every other mode raises the value to the exponent.
 */
package unnamed;

public final class PowerFunction implements DoubleOperator {
    public final int mode;
    public final double exponent;

    public PowerFunction(final double exponent, final int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(final double value) {
        switch (this.mode) {
            case 0: {
                double p = value;
                // Clamping keeps Math.pow from returning NaN for a negative base with a fractional
                // power; a NaN input still passes through.
                if (value < 0.0) {
                    p = 0.0;
                }

                // For example, exponent 2 and value 9 give 3 in mode 0 and 81 in other modes.
                double exponentVal = 1.0 / this.exponent;
                return Math.pow(p, exponentVal);
            }
            default: {
                double p = value;
                if (value < 0.0) {
                    p = 0.0;
                }

                return Math.pow(p, this.exponent);
            }
        }
    }
}

// Stands for kotlin.math.MathKt (C = roundToInt of a float, D = roundToLong of a double).
package unnamed;

import kotlin.math.MathKt;

public final class z47 {
    private z47() {
    }

    public static int C(float value) {
        return MathKt.roundToInt(value);
    }

    public static long D(double value) {
        return MathKt.roundToLong(value);
    }
}

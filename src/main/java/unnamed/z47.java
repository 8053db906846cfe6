// Stands for kotlin.math.MathKt (C = roundToInt of a float).
package unnamed;

import kotlin.math.MathKt;

public final class z47 {
    private z47() {
    }

    public static int C(float value) {
        return MathKt.roundToInt(value);
    }
}

// Stands for kotlin.math.MathKt where DialogActionListener3 calls it: G = roundToInt(float).
package unnamed;

import kotlin.math.MathKt;

public final class q26 {
    private q26() {
    }

    public static int G(float value) {
        return MathKt.roundToInt(value);
    }
}

// Stands for the project's ViewUtils.dpToPx and kotlin.math.MathKt.roundToInt, called under this name.
package unnamed;

import kotlin.math.MathKt;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int toPixels(int dp) {
        return ViewUtils.dpToPx(dp);
    }

    public static int dpIntToPx(int dp) {
        return ViewUtils.dpToPx(dp);
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }
}

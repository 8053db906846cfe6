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

    /** ViewUtils.setSnappedValue under the name SiteSettingsController's zoom dialog calls. */
    public static void setValue(com.google.android.material.slider.Slider slider, int value) {
        ViewUtils.setSnappedValue(slider, value);
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }
}

// Pixel to density-independent pixel conversion for WebBottomSheetFragment's window-height check (in no file; from its call).
package unnamed;

import android.util.DisplayMetrics;

public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float toDp(int px, DisplayMetrics metrics) {
        return px / metrics.density;
    }
}

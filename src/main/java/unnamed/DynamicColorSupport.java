// Stands for com.google.android.material.color.DynamicColors (availability and its theme overlay attribute).
package unnamed;

import com.google.android.material.color.DynamicColors;

public final class DynamicColorSupport {
    public static final int[] themeOverlayAttributes = {com.google.android.material.R.attr.dynamicColorThemeOverlay};

    private DynamicColorSupport() {
    }

    public static boolean isAvailable() {
        return DynamicColors.isDynamicColorAvailable();
    }
}

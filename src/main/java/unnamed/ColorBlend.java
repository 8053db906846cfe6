// Stands for androidx.core.graphics.ColorUtils (withAlpha = setAlphaComponent, blend = compositeColors).
package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ColorBlend {
    private ColorBlend() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}

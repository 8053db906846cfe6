// Stands for androidx.core.graphics.ColorUtils (e = setAlphaComponent).
package unnamed;

import androidx.core.graphics.ColorUtils;

public final class oq0 {
    private oq0() {
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

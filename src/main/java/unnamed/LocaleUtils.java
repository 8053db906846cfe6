/*
 * Tells from a Configuration whether its layout direction is right-to-left.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

/** Locale facts of a configuration. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static boolean isRtl(Configuration config) {
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

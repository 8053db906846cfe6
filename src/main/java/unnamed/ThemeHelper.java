package unnamed;

import android.content.res.Configuration;
import android.os.Build;

public final class ThemeHelper {
    /**
     * Whether the configuration is in night mode. isNightModeActive exists only from R; older
     * versions test the night bits of uiMode.
     */
    public static boolean isNightMode(Configuration configuration) {
        if (Build.VERSION.SDK_INT < 30) {
            return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return configuration.isNightModeActive();
    }
}

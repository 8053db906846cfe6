// Whether a context shows the light UI mode (WebBottomSheetFragment's "follow the system" theme mode; in no file, from its call):
// light unless the configuration's night-mode bits say night.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class UiModeChecks {
    private UiModeChecks() {
    }

    public static boolean isLightTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }
}

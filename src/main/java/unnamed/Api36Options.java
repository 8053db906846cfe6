// Join: android.app.ActivityOptions.setAllowPassThroughOnTouchOutside(boolean), added in API 36 (androidx.browser's custom-tab
// launch sets it there); the compile SDK (35) lacks it, so it is called by name. CustomTabsLauncher calls this on API 36+ only.
package unnamed;

import android.app.ActivityOptions;

public final class Api36Options {
    private Api36Options() {
    }

    public static void setBackgroundInteractionAllowed(ActivityOptions options, boolean allowed) {
        try {
            ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class).invoke(options, allowed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

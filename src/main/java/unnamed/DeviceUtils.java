// TabSwitcherDialog2's name for ContextExtensions' Configuration.isLandscape (it picks the landscape column count for it).
package unnamed;

import android.content.res.Configuration;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isWideLayout(Configuration configuration) {
        return ContextExtensionsKt.isLandscape(configuration);
    }
}

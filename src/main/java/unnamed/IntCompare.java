// Stands for androidx.browser.customtabs.CustomTabsClient where CustomTabsLauncher calls it: firstPackage = getPackageName.
package unnamed;

import android.content.Context;
import androidx.browser.customtabs.CustomTabsClient;
import java.util.List;

public final class IntCompare {
    private IntCompare() {
    }

    /** The package among packages that handles Custom Tabs (the default browser first), or null. */
    public static String firstPackage(Context context, List packages) {
        return CustomTabsClient.getPackageName(context, packages);
    }
}

/*
 * Turns an app component on or off through PackageManager, but only when its current state differs
 * from the one requested. Each outcome is logged under the shared tag, and any failure is logged
 * as an error instead of being thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.work.Logger;

public abstract class ComponentEnabler {

    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        String str = enabled ? "enabled" : "disabled";
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            int setting = packageManager.getComponentEnabledSetting(componentName);
            int i = 1;
            // Only state 1 (COMPONENT_ENABLED_STATE_ENABLED) counts as on, because the test
            // reduces to setting == 1. Default (0) and disabled (2) both count as off, so asking
            // to enable a default-state component still writes the setting.
            if (enabled != (setting != 0 && setting == 1)) {
                PackageManager packageManager2 = context.getPackageManager();
                ComponentName componentName2 = new ComponentName(context, cls.getName());
                if (!enabled) {
                    i = 2;
                }
                // Writes 1 (enabled) or 2 (disabled). The flag 1 is PackageManager.DONT_KILL_APP,
                // so the running app process is left alive.
                packageManager2.setComponentEnabledSetting(componentName2, i, 1);
                Logger.get().debug(TAG, cls.getName() + " " + str);
            } else {
                Logger.get().debug(TAG, "Skipping component enablement for " + cls.getName());
            }
        } catch (Exception e) {
            // Any exception from the lookup or the update ends here, so callers never see a
            // failure.
            Logger.get().error(TAG, cls.getName() + "could not be " + str, e);
        }
    }

}

package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The label of an installed app by its package name (the open-with pattern dialog's chosen app). */
public final class AppLabelResolver {
    private AppLabelResolver() {
    }

    /** Null when no package of that name is installed (or the name is null); the caller shows the package name then. */
    public static String resolveLabel(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

// Stands for androidx.core.content.pm.PackageInfoCompat where DiagnosticsCollector calls it: k = getLongVersionCode,
// v = getSignatures.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.List;

public final class ge {
    private ge() {
    }

    public static long k(PackageInfo info) {
        return PackageInfoCompat.getLongVersionCode(info);
    }

    public static List<Signature> v(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return PackageInfoCompat.getSignatures(packageManager, packageName);
    }

    // TabDialogFragment's window names on this class (IntentChooserDialog calls the same work as WindowHelper's).
    public static void bindWindows(android.view.Window source, android.view.Window target) {
        WindowHelper.copySystemBars(source, target);
    }

    public static void applyWindowFlags(android.view.Window window, boolean hideStatusBar, boolean hideNavigationBar, boolean extendCutout) {
        WindowHelper.applyFullscreen(window, hideStatusBar, hideNavigationBar, extendCutout);
    }
}

// Stands for androidx.core.content.pm.PackageInfoCompat: j = getLongVersionCode, u = getSignatures.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.List;

public final class tg {
    private tg() {
    }

    /**
     * Forwards to PackageInfoCompat.getLongVersionCode, which reads the long version code on API
     * 28 and up and the int versionCode below it.
     */
    public static long j(PackageInfo info) {
        return PackageInfoCompat.getLongVersionCode(info);
    }

    /**
     * The NameNotFoundException for a package that is not installed passes on to the caller.
     */
    public static List<Signature> u(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return PackageInfoCompat.getSignatures(packageManager, packageName);
    }
}

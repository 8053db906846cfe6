// Stands for androidx.core.content.pm.PackageInfoCompat.getSignatures: the signing certificates of an installed package.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.List;

/**
 * Forwards to PackageInfoCompat.getSignatures, so a package the package manager cannot find throws
 * NameNotFoundException to the caller instead of returning null.
 */
public final class PackageHelper {
    public static List<Signature> signatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return PackageInfoCompat.getSignatures(packageManager, packageName);
    }
}

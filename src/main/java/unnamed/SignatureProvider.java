/*
 * Returns the signature array from the package info that PackageManager reports for a package
 * name, using a fixed flags value.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends ProfileInstallerHelper {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is unknown.
        return packageManager.getPackageInfo(packageName, 0x40).signatures;
    }

    public SignatureProvider(int type) {
        super(type);
    }
}

/*
 * Returns a package's signatures by asking PackageManager for its package info with flag 64 and
 * reading the signatures field. Unknown packages throw NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends Tag {
    public PackageSignatureProvider(byte kind) {
        super(kind);
    }

    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }
}

// The app's own package look-ups: its PackageInfo (AboutFragment, UserAgentSupplier) and its
// signing certificate (ApplicationInitializer). WebView package and profile calls go to WebViewCompat.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageUtils {
    private PackageUtils() {
    }

    /** This app's package info, or null when the package manager cannot find it. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The bytes of this app's first signing certificate, or null when it has none. */
    public static byte[] readSignature(Context context) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        return signatures != null && signatures.length > 0 ? signatures[0].toByteArray() : null;
    }
}

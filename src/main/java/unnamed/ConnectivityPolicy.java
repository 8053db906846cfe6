/*
 * Reports whether the device has a connected active network, read through the owning service's
 * context; the policy also reports itself as unsupported.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityPolicy extends BasePolicy {
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final boolean isSupported() {
        return false;
    }

    public final boolean isNetworkConnected() {
        checkReady();
        final Context context = ((ConsentService) this.owner).context;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo info = null;
        if (cm != null) {
            try {
                // Without network-state permission this call throws SecurityException. The
                // exception is swallowed and the result is false, the same as with a null manager
                // or no active network.
                info = cm.getActiveNetworkInfo();
            } catch (final SecurityException unused) {
            }
        }
        return info != null && info.isConnected();
    }

    public ConnectivityPolicy(final ConsentService service) {
        super(service, 0);
    }
}

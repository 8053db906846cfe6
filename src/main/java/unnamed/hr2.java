// Stands for com.google.android.gms.common.GoogleApiAvailabilityLight: d = getInstance(), b = isGooglePlayServicesAvailable.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class hr2 {
    public static final hr2 d = new hr2();

    private hr2() {
    }

    public int b(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}

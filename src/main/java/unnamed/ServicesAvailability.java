// Stands for com.google.android.gms.common.GoogleApiAvailabilityLight where DiagnosticsCollector calls it: INSTANCE.getVersion = isGooglePlayServicesAvailable (as getInstance().isGooglePlayServicesAvailable).
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Singleton that passes the context and the required minimum version to GoogleApiAvailabilityLight
 * and returns its status code, where 0 (SUCCESS) means Play services are usable at that version.
 */
public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    private ServicesAvailability() {
    }

    public int getVersion(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}

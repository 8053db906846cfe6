// Stands for com.google.android.gms.common.GooglePlayServicesUtilLight: MIN_VERSION = GOOGLE_PLAY_SERVICES_VERSION_CODE.
package unnamed;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * Holds the Play services version code that the linked library was built against, used as the
 * minimum for availability checks.
 */
public final class ServicesConstants {
    public static final int MIN_VERSION = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ServicesConstants() {
    }
}

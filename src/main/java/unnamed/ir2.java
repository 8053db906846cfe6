// Stands for com.google.android.gms.common.GooglePlayServicesUtilLight: a = GOOGLE_PLAY_SERVICES_VERSION_CODE.
package unnamed;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class ir2 {
    public static final int a = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ir2() {
    }
}

// Stands for Firebase remote config's FirebaseRemoteConfig.getInstance() (u).
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ye6 {
    public static FirebaseRemoteConfig u() {
        return FirebaseRemoteConfig.getInstance();
    }
}

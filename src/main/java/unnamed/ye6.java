// Stands for androidx.lifecycle.LifecycleOwnerKt: s = getLifecycleScope; u = Firebase remote config's FirebaseRemoteConfig.getInstance().
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ye6 {
    public static LifecycleCoroutineScope s(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static FirebaseRemoteConfig u() {
        return FirebaseRemoteConfig.getInstance();
    }
}

// Calls a StrictMode.VmPolicy.Builder detector by its public name where the compile SDK (35) does not hold it yet
// (API 36 detectBlockedBackgroundActivityLaunch, API 37 detectImplicitUriPermissionGrant): StrictModePolicyInstaller
// calls it only when Build.VERSION.SDK_INT says the method exists.
package unnamed;

import android.os.StrictMode;

public final class StrictModeDetectors {
    private StrictModeDetectors() {
    }

    public static void enable(StrictMode.VmPolicy.Builder builder, String detector) {
        try {
            StrictMode.VmPolicy.Builder.class.getMethod(detector).invoke(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(detector, e);
        }
    }
}

package unnamed;

import android.os.Build;

/** The device's full SDK level as Android numbers it (major * 100000 + minor); the minor is 0 before API 36. */
public final class AndroidSdk {
    private AndroidSdk() {
    }

    public static int getSdkLevel() {
        // SDK_INT_FULL exists from API 36; the compile API (35) lacks it, so it is read by name.
        if (Build.VERSION.SDK_INT >= 36) {
            try {
                return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
            } catch (ReflectiveOperationException e) {
                // Not present: the major level below is used.
            }
        }
        return Build.VERSION.SDK_INT * 100000;
    }
}

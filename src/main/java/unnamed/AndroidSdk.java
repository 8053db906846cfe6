package unnamed;

import android.os.Build;

/** The device's full SDK level as Android numbers it (major * 100000 + minor); the minor is 0 before API 36. */
public final class AndroidSdk {
    private AndroidSdk() {
    }

    public static int getSdkLevel() {
        return Build.VERSION.SDK_INT * 100000;
    }
}

package unnamed;

import android.os.Build;

public abstract class BuildFeatures {
    /**
     * Always 0. All four calls below share the same API 30 check and run in this order.
     */
    public static final int featureFlags;

    static {
        featureFlags = 0;
        int sdk = Build.VERSION.SDK_INT;
        if(sdk >= 30) {
            PhotoPickerUtils.enableExtension(30);
        }

        if(sdk >= 30) {
            PhotoPickerUtils.enableExtension(31);
        }

        if(sdk >= 30) {
            PhotoPickerUtils.enableExtension(33);
        }

        if(sdk >= 30) {
            PhotoPickerUtils.enableExtension(1000000);
        }
    }
}

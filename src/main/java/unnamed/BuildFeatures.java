/*
 * Holds a static featureFlags value that the static block fixes at 0; on SDK 30 or later the block
 * also queries four SdkExtensions versions and keeps none of the results.
 */
package unnamed;

import android.os.Build;

public abstract class BuildFeatures {
    public static final int featureFlags;

    static {
        featureFlags = 0;
        int sdk = Build.VERSION.SDK_INT;
        if(sdk >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(30);
        }

        if(sdk >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(31);
        }

        if(sdk >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(33);
        }

        if(sdk >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000);
        }
    }
}

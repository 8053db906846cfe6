// Stands for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia's helpers
// (system picker check, visual MIME type); isNightMode is ThemeHelper's.
package unnamed;

import android.content.res.Configuration;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public final class PhotoPickerUtils {
    private PhotoPickerUtils() {
    }

    /**
     * Passes the configuration on to ThemeHelper.isNightMode.
     */
    public static boolean isNightMode(Configuration configuration) {
        return ThemeHelper.isNightMode(configuration);
    }

    /**
     * True when PickVisualMedia reports the system photo picker as available.
     */
    public static boolean isSystemPickerAvailable() {
        return PickVisualMedia.isPhotoPickerAvailable();
    }

    /**
     * Same lookup as PhotoPickerSupport.getMimeType: the MIME type for the given visual media
     * type.
     */
    public static String getMimeType(PickVisualMedia.VisualMediaType mediaType) {
        return PickVisualMedia.Companion.getVisualMimeType$activity_release(mediaType);
    }
}

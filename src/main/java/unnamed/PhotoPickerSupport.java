// Stands for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion (isPhotoPickerAvailable, getVisualMimeType).
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

/**
 * Static wrapper around PickVisualMedia's companion; the private constructor blocks instances.
 */
public final class PhotoPickerSupport {
    private PhotoPickerSupport() {
    }

    public static boolean isAvailable() {
        return PickVisualMedia.Companion.isPhotoPickerAvailable();
    }

    /**
     * Looks up the MIME type for the given visual media type through the library's
     * release-internal accessor.
     */
    public static String getMimeType(PickVisualMedia.VisualMediaType mediaType) {
        return PickVisualMedia.Companion.getVisualMimeType$activity_release(mediaType);
    }
}

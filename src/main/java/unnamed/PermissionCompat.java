package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * The default download folder: the MediaStore downloads collection from API 29, before that the
 * public Downloads directory as a file: URI (which needs WRITE_EXTERNAL_STORAGE, as its callers
 * check). The settings screens show the "media" authority as the API 29 downloads folder.
 */
public final class PermissionCompat {
    public static Uri getDefaultDownloadFolder() {
        if (Build.VERSION.SDK_INT >= 29) {
            return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        }
        return Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    /** The default download folder under the name the download dialog's folder list reads. */
    public static Uri getStorageUri() {
        return getDefaultDownloadFolder();
    }
}

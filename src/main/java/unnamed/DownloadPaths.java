package unnamed;

import android.net.Uri;

/** The default download folder under the name the download dialog calls (PermissionCompat.getDefaultDownloadFolder). */
public final class DownloadPaths {
    public static Uri getDefaultUri() {
        return PermissionCompat.getDefaultDownloadFolder();
    }
}

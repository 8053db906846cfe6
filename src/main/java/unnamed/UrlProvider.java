// The default download folder under the name DownloadFragmentCallback kind 1 calls (PermissionCompat.getDefaultDownloadFolder;
// BrowserSettingsFragment's handleStoragePermissionResult is the same job).
package unnamed;

import android.net.Uri;

public final class UrlProvider {
    public static Uri getCurrentUrl() {
        return PermissionCompat.getDefaultDownloadFolder();
    }
}

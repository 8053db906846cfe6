package unnamed;

import android.net.Uri;

/**
 * The download location the app's settings hand out. The default location is the primary storage
 * root, the public Downloads directory.
 */
public interface DownloadUriProvider {
    static Uri getDownloadUri() {
        return StorageRoots.primaryRoot();
    }
}

/*
 * Three callbacks for a download-folder choice; selectDownloadFolder receives the chosen Uri.
 */
package unnamed;

import android.net.Uri;

public interface DownloadFolderListener {
    void pickOtherDownloadFolder();

    void selectDefaultDownloadFolder();

    void selectDownloadFolder(Uri uri);
}

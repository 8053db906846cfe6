package unnamed;

import android.net.Uri;

/**
 * Receives the download folder choice: the default folder, a specific Uri, or a request to pick
 * another folder.
 */
// The twin of DownloadFolderListener, the type the built DownloadFolderDialog looks its host up by.
public interface DownloadFolderCallback extends DownloadFolderListener {
    public abstract void pickOtherDownloadFolder();

    public abstract void selectDefaultDownloadFolder();

    public abstract void selectDownloadFolder(Uri uri);

    /**
     * Receives the path of the chosen system download folder.
     */
    void selectSystemDownloadFolder(String path);
}

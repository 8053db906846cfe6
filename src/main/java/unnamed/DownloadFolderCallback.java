package unnamed;

import android.net.Uri;

/**
 * Receives the download folder choice: the default folder, a specific Uri, or a request to pick
 * another folder.
 */
public interface DownloadFolderCallback {
    public abstract void pickOtherDownloadFolder();

    public abstract void selectDefaultDownloadFolder();

    public abstract void selectDownloadFolder(Uri uri);

    /**
     * Receives the path of the chosen system download folder.
     */
    void selectSystemDownloadFolder(String path);
}

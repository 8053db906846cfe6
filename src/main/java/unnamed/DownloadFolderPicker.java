package unnamed;

/**
 * The listener that the download folder dialog (DownloadFolderFragment, a folder typed under the
 * system Downloads directory) reports to; the download settings screen implements it.
 */
public interface DownloadFolderPicker {
    /** Receives the path of the chosen system download folder. */
    void selectSystemDownloadFolder(String path);
}

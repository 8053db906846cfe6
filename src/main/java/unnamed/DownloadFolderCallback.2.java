package unnamed;

public interface DownloadFolderCallback {

    /**
     * Receives the path of the chosen system download folder.
     */
    void selectSystemDownloadFolder(String path);
}

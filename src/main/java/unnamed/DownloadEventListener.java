package unnamed;

/**
 * The downloader's per-download state callbacks, as the downloader DownloadService receives them.
 */
public interface DownloadEventListener extends DownloadQuery2 {
    void onDownloadStarted(DownloadItem item);

    void onDownloadPaused(DownloadItem item);

    void onDownloadResumed(DownloadItem item);

    void onDownloadCompleted(DownloadItem item);

    void onDownloadFailed(DownloadItem item);
}

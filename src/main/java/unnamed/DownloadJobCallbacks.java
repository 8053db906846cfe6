package unnamed;

/**
 * What a running download reports to the job service that scheduled it (DownloadJobService
 * implements it): each call hands over the download item with its current state.
 */
public interface DownloadJobCallbacks extends DownloadQuery2 {
    void onDownloadCompleted(DownloadItem download);

    void onDownloadFailed(DownloadItem download);

    void onDownloadUpdated(DownloadItem download);

    void onRetry(DownloadItem download);

    void onDownloadFinished(DownloadItem download);
}

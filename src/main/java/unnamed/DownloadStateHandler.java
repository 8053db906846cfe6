// Named only by DownloadJobService: the job handler (its jobHandlerLazy) that every job callback hands the download's
// entity and item to. No file shows an implementation, so only the call is declared.
package unnamed;

public interface DownloadStateHandler {
    void handle(DownloadEntity entity, DownloadItem download);
}

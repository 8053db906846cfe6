// What a running download reports to: the service that started it, handed to
// DownloadTaskRegistry.startDownload by both live callers (DownloadJobService from API 34, DownloadService below it; the
// download restarter picks one by SDK). The given code types that parameter DownloadQuery, which is the downloads table's
// Room query (another thing under that name). Each service's own callbacks are its sub-interface's.
package unnamed;

public interface DownloadQuery2 {
}

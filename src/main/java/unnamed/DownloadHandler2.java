// Named by the download service's repository type: DownloadNotifier and DownloadController keep one, and DownloadServiceHandler
// casts the one DownloadService.getRepository() gives to DownloadHandler; no member is called through this type.
package unnamed;

public interface DownloadHandler2 {
}

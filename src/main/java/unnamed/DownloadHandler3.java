// The download handler role DownloadOpener implements (the lesser shape: DownloadHandler is the download service's
// final class); no file calls a member through this type or hands a DownloadOpener on as it.
package unnamed;

public interface DownloadHandler3 {
}

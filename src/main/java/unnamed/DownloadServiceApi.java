// Named only by download/ui/activity DownloadsActivity (the service it holds while bound, cast to
// downloader.DownloadService); in no file.
package unnamed;

/** The download service as a bound client holds it. */
public interface DownloadServiceApi {
}

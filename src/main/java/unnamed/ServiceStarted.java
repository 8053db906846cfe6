// Named only by the downloader DownloadService, which posts it on the app's event bus; in no file (members from that call).
package unnamed;

/** Posted by DownloadService once its start-up has run and its tasks are launched. */
public final class ServiceStarted {
    public static final ServiceStarted INSTANCE = new ServiceStarted();

    private ServiceStarted() {
    }
}

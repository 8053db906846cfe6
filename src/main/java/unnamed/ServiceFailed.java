// Named only by the downloader DownloadService, which posts it on the app's event bus; in no file (members from that call).
package unnamed;

/** Posted by DownloadService when it cannot go to the foreground. */
public final class ServiceFailed {
    public static final ServiceFailed INSTANCE = new ServiceFailed();

    private ServiceFailed() {
    }
}

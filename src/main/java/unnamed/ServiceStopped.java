// Named only by the downloader DownloadService, which posts it on the app's event bus; in no file (members from that call).
package unnamed;

/** Posted by DownloadService when it is destroyed, after its receiver is unregistered. */
public final class ServiceStopped {
    public static final ServiceStopped INSTANCE = new ServiceStopped();

    private ServiceStopped() {
    }
}

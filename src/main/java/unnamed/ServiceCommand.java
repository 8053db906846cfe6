// Named only by the downloader DownloadService, which posts it on the app's event bus; in no file (members from that call).
package unnamed;

/** Posted by DownloadService when it has handled a start command. */
public final class ServiceCommand {
    public static final ServiceCommand INSTANCE = new ServiceCommand();

    private ServiceCommand() {
    }
}

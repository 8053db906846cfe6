/*
 * Supplies the download service's helpers on first use: each get call builds or fetches one
 * object, and the byte kind chooses whether it comes from the Android system, is built around the
 * service, or is fetched from the service's Koin scope.
 */
package unnamed;

import android.app.NotificationManager;

import jp.prideto.berrybrowser.downloader.DownloadService;

/**
 * DownloadService's ExtraProperty initializers (service, kind): the same four that LazyProvider
 * makes for DownloadJobService. Kind 0 the NotificationManager, 1 DownloadNotifications, 2 the
 * ReceiverHolder and 3 the DownloadStateHandler from the service's Koin scope.
 */
public final class ServiceDependencyFactory extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final DownloadService service;

    public ServiceDependencyFactory(DownloadService service, byte kind) {
        super(0);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Asks Android for the typed system service; a null result throws
                // IllegalArgumentException rather than passing null to the property.
                Object notificationManager = service.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    return (NotificationManager) notificationManager;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 1:
                return new DownloadNotifications(service);
            case 2:
                return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(ReceiverHolder.class), null, null);
            case 3:
                return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(DownloadStateHandler.class), null, null);
            // Any kind other than 0 to 3 returns the service itself.
            default:
                return service;
        }
    }
}

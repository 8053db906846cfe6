package unnamed;

import android.app.NotificationManager;

import jp.prideto.berrybrowser.downloader.DownloadJobService;

/**
 * The lazy initializers DownloadJobService (kinds 0 to 3) and TokenFactory (kinds 0 to 4) build as
 * (owner, kind) and wrap in an ExtraProperty. For DownloadJobService, as DownloadServiceFactory does
 * for DownloadService: 0 the system NotificationManager (databaseLazy, as DownloadJobContinuation
 * reads it), 1 the service's DownloadNotifications; 2 the ReceiverHolder and 3 the
 * DownloadStateHandler (jobHandlerLazy) come from the service's Koin scope, since no file shows how
 * they are built. TokenFactory's five lazies are never read and name no type; they, and any other
 * owner or kind, return the owner itself.
 */
public final class LazyProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final Object owner;

    public LazyProvider(Object owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        if (owner instanceof DownloadJobService) {
            DownloadJobService service = (DownloadJobService) owner;
            switch (kind) {
                case 0: {
                    // As DownloadServiceFactory kind 0 gets it for DownloadService.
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
                default:
                    return owner;
            }
        }
        return owner;
    }
}

package unnamed;

import android.app.NotificationManager;

import jp.prideto.berrybrowser.downloader.DownloadJobService;

/**
 * The lazy initializers DownloadJobService (kinds 0 to 3) and TokenFactory (kinds 0 to 4) build as
 * (owner, kind) and wrap in an ExtraProperty. For DownloadJobService each kind resolves, from the
 * service's Koin scope, the type its field is read as: 0 the NotificationManager (databaseLazy, as
 * DownloadJobContinuation reads it), 1 DownloadNotifications, 2 the ReceiverHolder, 3 the
 * DownloadStateHandler (jobHandlerLazy). TokenFactory's five lazies are never read and name no
 * type; they, and any other owner or kind, return the owner itself.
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
                case 0:
                    return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(NotificationManager.class), null, null);
                case 1:
                    return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(DownloadNotifications.class), null, null);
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

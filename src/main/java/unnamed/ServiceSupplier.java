package unnamed;

import jp.prideto.berrybrowser.downloader.DownloadJobService;

/**
 * DownloadJobService's Koin lazies (service, kind): kind 0 the DownloadStore (storeLazy), kind 1 the
 * downloads table's dao (cleanerLazy: the restart job's getById; the downloads database's DownloadStatusCodec,
 * which DownloadsDao wraps) and kind 4 the
 * EventSink (eventSenderLazy), from the service's Koin scope. Kinds 2, 3 and 5 (scheduler, monitor,
 * timer) are never read and their types are in no file; they return the service itself, as the
 * other Koin lazies of this code do for kinds without a type.
 */
public final class ServiceSupplier extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final DownloadJobService service;

    public ServiceSupplier(DownloadJobService service, byte kind) {
        super(0);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(DownloadStore.class), null, null);
            case 1:
                return ((jp.prideto.berrybrowser.download.db.DownloadsDatabase) ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(jp.prideto.berrybrowser.download.db.DownloadsDatabase.class), null, null)).getDownloadDao();
            case 4:
                return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(EventSink.class), null, null);
            default:
                return service;
        }
    }
}

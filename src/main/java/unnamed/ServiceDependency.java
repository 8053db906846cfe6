package unnamed;

import jp.prideto.berrybrowser.downloader.DownloadService;

/**
 * DownloadService's Koin lazies (service, kind), as ServiceSupplier for DownloadJobService: kind 0
 * the DownloadStore (database) and kind 4 the EventSink (eventBus), from the service's Koin scope.
 * Kinds 1, 2, 3, 5 and 6 (file storage, settings, scheduler, network monitor, download history) are
 * never read and their types are in no file; they return the service itself.
 */
public final class ServiceDependency extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final DownloadService service;

    public ServiceDependency(DownloadService service, byte kind) {
        super(0);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(DownloadStore.class), null, null);
            case 4:
                return ViewUtils.getKoinScope(service).get(ReflectionHelper.createClass(EventSink.class), null, null);
            default:
                return service;
        }
    }
}

// Named by the Java start path's Koin modules (ServiceDefinitions kind 24); members from that definition.
package unnamed;

public class SiteSettingsCoordinator {
    public final SiteSettingsRepository dataSource;
    public final ZoomSettingsStore recordStore;

    public SiteSettingsCoordinator(SiteSettingsRepository dataSource, ZoomSettingsStore recordStore) {
        this.dataSource = dataSource;
        this.recordStore = recordStore;
    }
}

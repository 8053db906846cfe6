// Named by the Java start path's Koin modules (ServiceDefinitions kind 24); members from that definition.
package unnamed;

public class SiteSettingsCoordinator {
    public final SiteSettingsDataSource dataSource;
    public final SiteSettingsRecordStore recordStore;

    public SiteSettingsCoordinator(SiteSettingsDataSource dataSource, SiteSettingsRecordStore recordStore) {
        this.dataSource = dataSource;
        this.recordStore = recordStore;
    }
}

// Named by the Java start path's Koin modules (ServiceDefinitions kind 19); members from that definition.
package unnamed;

public class SiteSettingsService {
    public final SiteSettingsDataSource dataSource;

    public SiteSettingsService(SiteSettingsDataSource dataSource) {
        this.dataSource = dataSource;
    }
}

// Named by the Java start path's Koin modules (ServiceDefinitions kind 19); members from that definition.
package unnamed;

public class SiteSettingsService {
    public final SiteSettingsRepository dataSource;

    public SiteSettingsService(SiteSettingsRepository dataSource) {
        this.dataSource = dataSource;
    }
}

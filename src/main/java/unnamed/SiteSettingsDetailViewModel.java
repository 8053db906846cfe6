// Named by the Java start path's Koin modules (ServiceDefinitions kind 26); members from that definition.
package unnamed;

public class SiteSettingsDetailViewModel extends androidx.lifecycle.ViewModel {
    public final SiteSettingsRepository dataSource;

    public SiteSettingsDetailViewModel(SiteSettingsRepository dataSource) {
        this.dataSource = dataSource;
    }
}

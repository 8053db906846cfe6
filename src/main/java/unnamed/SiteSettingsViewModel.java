// Named by the Java start path's Koin modules (ServiceDefinitions kind 25); members from that definition.
package unnamed;

public class SiteSettingsViewModel extends androidx.lifecycle.ViewModel {
    public final SiteSettingsRepository dataSource;

    public SiteSettingsViewModel(SiteSettingsRepository dataSource) {
        this.dataSource = dataSource;
    }
}

// Named only by the Java start path's Koin modules (AppModules; ServiceDefinitions kind 20); no file shows more of it.
package unnamed;

public class SiteSettingsManager {
    /** ServiceDefinitions kind 20 makes it with the site-settings coordinator (the module binds it under this type). */
    public SiteSettingsCoordinator coordinator;

    public SiteSettingsManager(SiteSettingsCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}

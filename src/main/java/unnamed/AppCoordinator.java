// Named only by the Java start path's Koin modules (ServiceFactory4 kind 18); no file shows more of it.
package unnamed;

/**
 * Holds the ten dependencies passed to its constructor, each in a final field that is set once.
 */
public final class AppCoordinator {
    public final ScriptRepository scripts;
    public final InjectionSources injections;
    public final DataSource dataSource;
    public final ConfigHolder config;
    public final ConfigSource configSource;
    public final SiteHolder sites;
    public final Telemetry telemetry;
    /**
     * Unlike its neighbours this is typed as Object, so any reader must cast it to use it.
     */
    public final Object browsingSettings;
    public final StoreHolder2 stores;
    public final Notifier notifier;

    /**
     * Each argument is stored as given, without null checks, so a null argument stays null in its
     * field.
     */
    public AppCoordinator(ScriptRepository scripts, InjectionSources injections, DataSource dataSource, ConfigHolder config,
            ConfigSource configSource, SiteHolder sites, Telemetry telemetry, Object browsingSettings, StoreHolder2 stores,
            Notifier notifier) {
        this.scripts = scripts;
        this.injections = injections;
        this.dataSource = dataSource;
        this.config = config;
        this.configSource = configSource;
        this.sites = sites;
        this.telemetry = telemetry;
        this.browsingSettings = browsingSettings;
        this.stores = stores;
        this.notifier = notifier;
    }
}

/*
 * Groups a DownloadsDao, a Cache and a RequestDispatcher in final fields so they can be passed
 * around as one DependencyProvider.
 */
package unnamed;

public final class DependencyBundle2 implements DependencyProvider {

    public final DownloadsDao store;
    public final Cache cache;
    public final RequestDispatcher settings;

    public DependencyBundle2(
        DownloadsDao store,
        Cache cache,
        RequestDispatcher settings
    ) {
        this.store = store;
        this.cache = cache;
        this.settings = settings;
    }
}

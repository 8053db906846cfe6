// Named only by the Java start path's Koin modules (FactoryDefinitionF's default kind, which no module binds: ModuleLoader's
// branch 5 stops at kind 28); no file shows more of it than the six beans that kind hands its constructor.
package unnamed;

public final class StringRepository {
    public final ConfigSource configSource;
    public final SearchQueryStore queryStore;
    public final PagedListLoader pagedListLoader;
    public final RecentItems recentItems;
    public final ItemCatalog itemCatalog;
    public final AppLabelProvider appLabelProvider;

    public StringRepository(ConfigSource configSource, SearchQueryStore queryStore, PagedListLoader pagedListLoader,
            RecentItems recentItems, ItemCatalog itemCatalog, AppLabelProvider appLabelProvider) {
        this.configSource = configSource;
        this.queryStore = queryStore;
        this.pagedListLoader = pagedListLoader;
        this.recentItems = recentItems;
        this.itemCatalog = itemCatalog;
        this.appLabelProvider = appLabelProvider;
    }
}

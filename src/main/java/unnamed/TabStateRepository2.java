// ServiceDefinitions2 kind 24's tab repository shape (TabStore, CacheSettings, ClosedTabStore, Notifier): no file
// creates the kind and no call reads a member, so it only keeps what it is built with. TabStateRepository keeps the DAO shape.
package unnamed;

public final class TabStateRepository2 {
    public final TabStore tabStore;
    public final CacheSettings cacheSettings;
    public final ClosedTabStore closedTabStore;
    public final Notifier logger;

    public TabStateRepository2(TabStore tabStore, CacheSettings cacheSettings, ClosedTabStore closedTabStore, Notifier logger) {
        this.tabStore = tabStore;
        this.cacheSettings = cacheSettings;
        this.closedTabStore = closedTabStore;
        this.logger = logger;
    }
}

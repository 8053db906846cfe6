/*
 * Pairs a history repository with a bookmark repository behind TopSiteCollector; it only stores
 * them and adds no behavior.
 */
package unnamed;

public final class DataHolder2 implements TopSiteCollector {
    public final HistoryRepository dataSource;
    public final BookmarkRepository cache;

    public DataHolder2(HistoryRepository historyCollector, BookmarkRepository bookmarkCollector) {
        this.dataSource = historyCollector;
        this.cache = bookmarkCollector;
    }
}

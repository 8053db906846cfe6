package unnamed;

import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase;

/**
 * FactoryDefinitionF kind 25's bean, which ModuleLoader binds as SearchQueryRepository: the search
 * query history over search_query.db (kind 24) and the query log. Kind 27 hands it to
 * PagedListLoader as its PageSource.
 */
public class SearchQueryStore extends SearchQueryRepository implements PageSource {
    public final QueryHistoryDatabase database;
    public final CacheLogger logger;

    public SearchQueryStore(QueryHistoryDatabase database, CacheLogger logger) {
        this.database = database;
        this.logger = logger;
    }
}

package unnamed;

import jp.prideto.berrybrowser.search.model.SearchQuery;

public final class QueryPropertyReference extends PropertyReferenceBase {
    /**
     * Shared instance that reads SearchQuery.query.
     */
    public static final QueryPropertyReference INSTANCE = new QueryPropertyReference(SearchQuery.class, "query", "getQuery()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // obj must be a SearchQuery, or the cast throws ClassCastException.
        return ((SearchQuery) obj).query;
    }

    public QueryPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

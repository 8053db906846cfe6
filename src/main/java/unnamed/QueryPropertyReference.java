package unnamed;

import jp.prideto.berrybrowser.search.model.SearchQuery;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class QueryPropertyReference extends PropertyReference1Impl {
    /**
     * Shared instance that reads SearchQuery.query.
     */
    public static final QueryPropertyReference INSTANCE = new QueryPropertyReference(SearchQuery.class, "query", "getQuery()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // obj must be a SearchQuery, or the cast throws ClassCastException.
        return ((SearchQuery) obj).getQuery();
    }

    public QueryPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

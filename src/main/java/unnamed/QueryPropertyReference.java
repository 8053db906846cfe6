package unnamed;

public final class QueryPropertyReference extends PropertyReferenceBase {
    /**
     * Shared instance that reads SearchQueryEntity.query.
     */
    public static final QueryPropertyReference INSTANCE = new QueryPropertyReference(SearchQueryEntity.class, "query", "getQuery()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // obj must be a SearchQueryEntity, or the cast throws ClassCastException.
        return ((SearchQueryEntity) obj).query;
    }

    public QueryPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

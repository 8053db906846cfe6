package unnamed;

/** What ProviderFactory3 kind 12 hands a LazyHolder's value through: the value as it is (no file names a conversion). */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static Object convert(Object value) {
        return value;
    }
}

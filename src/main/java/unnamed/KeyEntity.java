package unnamed;

/** Hash steps of a generated hashCode: a String field (null counts 0), as Helpers.hashWithBoolean does for a boolean. */
public final class KeyEntity {
    private KeyEntity() {
    }

    public static int combineString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}

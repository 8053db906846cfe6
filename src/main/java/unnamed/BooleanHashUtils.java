package unnamed;

/** One boolean field step of a data class hashCode, under RedirectPatternEntry's name. */
public final class BooleanHashUtils {
    private BooleanHashUtils() {
    }

    /** (hash + the flag's hash) * multiplier, as Helpers.hashWithBoolean. */
    public static int hashBoolean(int hash, int multiplier, boolean flag) {
        return Helpers.hashWithBoolean(hash, multiplier, flag);
    }
}

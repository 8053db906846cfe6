package unnamed;

/** The hashCode/toString steps of the data classes. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the value's hash, 0 for null) * multiplier: one field step of a data class hashCode. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the value's hash) * multiplier: one Boolean field step of a data class hashCode (SwipeAction). */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding the five parts in order: the start of a toString. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The five parts joined in order: a whole toString of a two-field data class. */
    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e).toString();
    }

    /** a, the number, then b, c and d: the start of a toString whose first field is an int. */
    public static StringBuilder labelBuilder(int number, String a, String b, String c, String d) {
        return new StringBuilder(a).append(number).append(b).append(c).append(d);
    }

    /** The prefix followed by the number, as in "Application last exited with code 1". */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    /** RedirectPatternEntry's name for combine: one String field step of a data class hashCode. */
    public static int hashString(int hash, int multiplier, String value) {
        return combine(hash, multiplier, value);
    }

    /** RedirectPatternEntry's name for labelBuilder: the start of a toString whose first field is an int. */
    public static StringBuilder builderWithFields(int number, String a, String b, String c, String d) {
        return labelBuilder(number, a, b, c, d);
    }

    /** BlockPatternEntry's name for labelBuilder: the start of a toString whose first field is an int. */
    public static StringBuilder buildPrefix(int number, String a, String b, String c, String d) {
        return labelBuilder(number, a, b, c, d);
    }

    /** BlockPatternEntry's name for combine: one String field step of a data class hashCode. */
    public static int combineWithString(int hash, int multiplier, String value) {
        return combine(hash, multiplier, value);
    }
}

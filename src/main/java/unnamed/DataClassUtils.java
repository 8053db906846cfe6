package unnamed;

/** The boolean steps of a data class hashCode/toString, under the names their callers use. */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** (hash + the flag's hash) * multiplier, as Helpers.hashWithBoolean. */
    public static int combineBoolean(int hash, int multiplier, boolean flag) {
        return Helpers.hashWithBoolean(hash, multiplier, flag);
    }

    /** Appends the last field's value and the closing suffix, and returns the finished string. */
    public static String finishWith(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

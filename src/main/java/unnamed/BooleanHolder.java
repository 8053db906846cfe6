/*
 * Pairs a boolean result with an optional RuntimeException. The static block builds shared true
 * and false instances with no exception, or leaves both null when FeatureFlags.DISABLED is set.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean value;
    public final RuntimeException exception;
    public static BooleanHolder trueInstance;
    public static BooleanHolder falseInstance;

    static {
        if (FeatureFlags.DISABLED) {
            trueInstance = falseInstance = null;
        } else {
            trueInstance = new BooleanHolder(true, null);
            falseInstance = new BooleanHolder(false, null);
        }
    }

    public BooleanHolder(boolean value, RuntimeException exception) {
        this.value = value;
        this.exception = exception;
    }
}

package unnamed;

/**
 * Throws the failures that its callers report (an illegal argument, an illegal state, an
 * unsupported value); an instance carries only its kind.
 */
public class Diagnostics {
    public final byte kind;

    public Diagnostics(byte kind) {
        this.kind = kind;
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}

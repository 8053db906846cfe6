// Kotlin's failed require() under the R8-merged name GlanceWidgetUtils calls.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /** Throws the IllegalArgumentException of a failed requirement. */
    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}

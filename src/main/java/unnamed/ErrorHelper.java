// Stands for Kotlin's check()/error() failure (IllegalStateException) and Intrinsics' missing-view NPE, the names the
// Kotlin state machines and a few Java files call; forwards to ErrorUtils, the join of the same library calls.
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalState(String message) {
        ErrorUtils.throwIllegalState(message);
    }

    public static void fail(String message) {
        ErrorUtils.fail(message);
    }

    public static void raise(String message) {
        ErrorUtils.raise(message);
    }
}

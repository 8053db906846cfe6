// Stands for kotlin.jvm.internal.Intrinsics (its null checks and equality), forwarded.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static forwards to Kotlin's Intrinsics helpers for parameter and expression null checks, the
 * uninitialized-lateinit failure and equality; the private constructor keeps the class from being
 * instantiated.
 */
public final class WindowBarsController {
    private WindowBarsController() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls first.equals(second), so a
     * null first argument does not throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

// Stands for the Kotlin throws R8 outlines into one helper class: require/check failures (IllegalArgumentException,
// error() = IllegalStateException), a missing list index and an unmatched when.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}

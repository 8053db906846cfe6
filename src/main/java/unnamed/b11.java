// The shared throw statements of the Kotlin code's exhaustive whens and error() calls (R8 gathered them in one class).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class b11 {
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    public static void f(String prefix, Object value) {
        throw new IllegalArgumentException(prefix + value);
    }
}

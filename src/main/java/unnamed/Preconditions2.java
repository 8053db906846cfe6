// Stands for the Play-services argument checks (com.google.android.gms.common.internal.Preconditions, which is not on
// the class path): checkNotNull is java.util.Objects.requireNonNull; checkNotEmpty and checkArgument throw
// IllegalArgumentException as those do. Members from the calls of TabHolder, CoroutineDaoBase and the Firebase code.
package unnamed;

import java.util.Objects;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference, "null reference");
    }

    public static String checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

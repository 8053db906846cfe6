// Stands for com.google.android.gms.common.internal.Preconditions (play-services-basement): the argument checks that
// TabHolder, CoroutineDaoBase and the Firebase code call under this name forward to it.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}

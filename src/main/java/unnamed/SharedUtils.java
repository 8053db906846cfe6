// Stands for kotlin.ResultKt.throwOnFailure and Intrinsics.areEqual under the name the Kotlin state machines call
// (FilterListLoader, the download and sync steps); only these two members (its other callers' members are other things).
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Rethrows the exception a failed Result holds; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

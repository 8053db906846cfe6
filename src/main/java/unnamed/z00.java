// Stands for kotlin.ResultKt.throwOnFailure, kept for the Kotlin callers only: Kotlin code cannot call it by its own name (it is internal and takes a Result), so L forwards from Java.
package unnamed;

import kotlin.ResultKt;

public final class z00 {
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

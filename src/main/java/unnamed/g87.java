// Stands for kotlin.ResultKt (renamed member forwards to it).
package unnamed;

import kotlin.ResultKt;

public final class g87 {
    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

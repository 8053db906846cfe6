// Stands for the end of a collect that never returns: kotlin.ResultKt.throwOnFailure, then kotlin.KotlinNothingValueException.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;

public final class jw0 {
    private jw0() {
    }

    /** Throws the failure the result carries; else returns the exception the caller throws. */
    public static Throwable q(Object result) {
        ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }
}

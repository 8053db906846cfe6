// Shared tails of the Kotlin code gathered in one class: the end of a collect that never returns
// (kotlin.ResultKt.throwOnFailure, then KotlinNothingValueException) and a toString's last appends.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;

public final class np2 {
    public static KotlinNothingValueException n(Object result) {
        ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }

    public static String k(StringBuilder builder, long value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}

// Stands for kotlin.collections.ArraysKt: P = asSequence, i0 = joinToString (byte[]), l0 = toList.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.List;

public final class jm {
    private jm() {
    }

    public static Sequence P(Object[] array) {
        return ArraysKt.asSequence(array);
    }

    /** joinToString(separator, prefix = "", postfix = "", limit = -1, truncated = "...", transform); mask 30 takes the defaults. */
    public static String i0(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    public static List l0(Object[] array) {
        return ArraysKt.toList(array);
    }
}

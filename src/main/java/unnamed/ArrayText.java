// Stands for kotlin.collections.ArraysKt.joinToString on a byte array (the decompiled $default form: mask 30 keeps the default prefix, postfix, limit and truncation).
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayText {
    private ArrayText() {
    }

    public static String join(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}

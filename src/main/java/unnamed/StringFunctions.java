// Stands for kotlin.text.StringsKt: forwards only.
package unnamed;

import kotlin.text.StringsKt;

public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Two nulls are equal and one null is not; ignoreCase compares without regard to letter case.
     */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // Replaces every occurrence of oldValue, not only the first.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * Null for empty, non-numeric or out-of-range text, e.g. "12a" gives null.
     */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}

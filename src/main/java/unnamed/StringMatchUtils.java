// Stands for kotlin.text.StringsKt (startsWith with ignoreCase, as ActionDispatcher3 calls it).
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatchUtils {
    private StringMatchUtils() {
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}

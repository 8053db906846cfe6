// Stands for kotlin.text.StringsKt.startsWith(String, String, ignoreCase) under the merged name WebTab calls.
package unnamed;

import kotlin.text.StringsKt;

public final class UrlSponsor {
    public static boolean startsWithIgnoreCase(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}

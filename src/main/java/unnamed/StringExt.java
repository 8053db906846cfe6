// Stands for kotlin.text.StringsKt: last(CharSequence) and take(String, int), the latter with the count first as
// DialogClickHandler2 calls it.
package unnamed;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}

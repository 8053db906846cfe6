// Stands for kotlin.text.StringsKt.splitToSequence (the char delimiters form, not ignoring case, no limit).
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class StringsHelper {
    private StringsHelper() {
    }

    public static Sequence<String> splitToSequence(CharSequence text, char[] delimiters) {
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }
}

// Stands for kotlin.text.StringsKt.splitToSequence (the String delimiters form, not ignoring case, no limit).
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class StringParts {
    private StringParts() {
    }

    public static Sequence<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }
}

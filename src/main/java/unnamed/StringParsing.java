// Stands for kotlin.text.StringsKt.toLongOrNull under the name the bookmark HTML import calls (BookmarkParser).
package unnamed;

import kotlin.text.StringsKt;

public final class StringParsing {
    private StringParsing() {
    }

    /** The number the text spells in base 10, or null when it is not one. */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}

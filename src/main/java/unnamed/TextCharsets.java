// Stands for kotlin.text.Charsets: DEFAULT is its UTF_8 (the charset the readers open text with).
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}

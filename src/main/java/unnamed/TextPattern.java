// Stands for kotlin.text.Regex (final, so held and forwarded to): replace(input, replacement).
package unnamed;

import kotlin.text.Regex;

public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}

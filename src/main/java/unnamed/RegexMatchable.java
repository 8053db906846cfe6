/*
 * Lets a text input act as a regular expression that is tested against other strings.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public interface RegexMatchable extends TextInput {
    /**
     * Compiles getText() on every call and uses find(), so a partial match counts: ab+ matches
     * xabbby. A null or empty value returns false.
     */
    default boolean matchesPattern(String value) {
        if (value != null && value.length() != 0) {
            String text = getText();
            Pattern regex = null;
            try {
                regex = Pattern.compile(text, 0);
            } catch (PatternSyntaxException e) {
                // An invalid pattern matches nothing
            }
            if (regex != null) {
                return regex.matcher(value).find();
            }
        }
        return false;
    }
}

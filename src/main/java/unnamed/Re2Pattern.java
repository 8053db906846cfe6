/*
 * Adapts an RE2/J pattern to the PatternBase type, so matching and toString go through RE2/J
 * rather than java.util.regex.
 */
package unnamed;

import java.util.regex.Pattern;

import org.jsoup.helper.ValidationException;

public final class Re2Pattern extends PatternBase {

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public final com.google.re2j.Pattern regex;

    public Re2Pattern(com.google.re2j.Pattern regex) {
        // The base constructor takes a java.util.regex Pattern, so the shared empty one fills that
        // slot.
        super(EMPTY_PATTERN);
        this.regex = regex;
    }

    @Override
    public final PatternMatcher matcher(String input) {
        return new SafeMatcher(this.regex.matcher(input));
    }

    @Override
    public final String toString() {
        return this.regex.toString();
    }

    public static Re2Pattern compile(String pattern) {
        try {
            return new Re2Pattern(com.google.re2j.Pattern.compile(pattern));
        } catch (RuntimeException e) {
            throw new ValidationException("Pattern syntax error: " + e.getMessage());
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new ValidationException("Pattern complexity error");
        }
    }
}

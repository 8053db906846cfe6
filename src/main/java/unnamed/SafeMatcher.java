/*
 * Runs a RE2J matcher's find. If that search exhausts memory or stack, it throws a
 * ValidationException instead, so callers see one error type for over-complex patterns.
 */
package unnamed;

import com.google.re2j.Matcher;

import org.jsoup.helper.ValidationException;

public final class SafeMatcher implements MatchFinder {
    public final Matcher matcher;

    public SafeMatcher(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean find() {
        try {
            return this.matcher.find();
        } catch (OutOfMemoryError | StackOverflowError e) {
            throw new ValidationException("Pattern complexity error");
        }
    }
}

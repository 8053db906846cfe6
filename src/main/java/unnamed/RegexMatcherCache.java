/*
 * Matches a value against a pattern, read either as a glob or as a case-insensitive regex. The
 * compiled form of the last pattern seen is kept, so repeated calls with the same pattern compile
 * each form at most once.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexMatcherCache
{
    public int patternHash;
    public boolean regexCompiled;
    public boolean globCompiled;
    public Regex regex;
    public MatchPattern glob;
    private String patternText;

    public final boolean matches(String value, String pattern, boolean matchGlob) {
        int hash = pattern.hashCode();
        int prevHash = this.patternHash;
        Regex compiled = null;
        // A different pattern clears both compiled forms, so each is rebuilt lazily on
        // demand.
        if (hash != prevHash || !pattern.equals(this.patternText)) {
            int newHash = pattern.hashCode();
            this.patternHash = newHash;
            this.patternText = pattern;
            this.regex = null;
            this.glob = null;
            this.regexCompiled = false;
            this.globCompiled = false;
        }
        int len = pattern.length();
        // An empty pattern never matches, whichever form is asked for.
        if (len == 0) {
            return false;
        }
        if (matchGlob) {
            if (!this.globCompiled) {
                // The flag is set before compiling, so a pattern that fails to parse is not
                // retried on later calls.
                this.globCompiled = true;
                PatternCompanion companion = MatchPattern.companion;
                MatchPattern compiledGlob = ViewDragUtil.parseMatchPattern(pattern);
                this.glob = compiledGlob;
            }
            MatchPattern glob = this.glob;
            // A glob that could not be parsed matches nothing.
            if (glob == null) {
                return false;
            }
            boolean matches = glob.matches(value);
            return matches;
        } else {
            if (!this.regexCompiled) {
                this.regexCompiled = true;
                int flags = 0;
                try {
                    compiled = new Regex(pattern, RegexOption.IGNORE_CASE);
                } catch (PatternSyntaxException e) {
                    // An invalid pattern leaves no regex, so nothing matches.
                }
                this.regex = compiled;
            }
            Regex regex = this.regex;
            if (regex == null) {
                return false;
            }
            Pattern regexObj = regex.toPattern();
            Matcher matcher = regexObj.matcher(value);
            // find looks for the pattern anywhere in the value, so the pattern ab matches xABy.
            boolean found = matcher.find();
            return found;
        }
    }
}

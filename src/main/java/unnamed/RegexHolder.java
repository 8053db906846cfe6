// Stands for kotlin.text.Regex (final, so forwarded): the (pattern) and (pattern, option) constructors, the option given by
// its RegexOption ordinal as the callers pass it (0 = IGNORE_CASE), matches and replace with a match transform.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class RegexHolder {
    public final Regex regex;

    public RegexHolder(String pattern) {
        this.regex = new Regex(pattern);
    }

    public RegexHolder(String pattern, int optionOrdinal) {
        this.regex = new Regex(pattern, RegexOption.values()[optionOrdinal]);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(CharSequence input, Function1<? super MatchResult, ? extends CharSequence> transform) {
        return regex.replace(input, transform);
    }
}

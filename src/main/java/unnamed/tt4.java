// Stands for kotlin.text.Regex: a = find(input) from index 0 (null when nothing matches), as the ao3 match.
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class tt4 {
    private tt4() {
    }

    public static ao3 a(Regex regex, CharSequence input) {
        MatchResult result = regex.find(input, 0);
        return result == null ? null : new ao3(result);
    }
}

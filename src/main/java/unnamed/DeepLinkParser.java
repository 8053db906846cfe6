/*
 * Classifies one link string and writes what it found into the matching holder of a ParseRequest.
 * The return value says which holder was filled: 3 for hashRange, 1 for parsed, 2 for textRange. A
 * leading "@@" is noted and skipped, so later checks look at the char after it. The scan stops at
 * the first '$', and a '#' for which ks5.l0 returns a non-negative index ends parsing at once.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DeepLinkParser {

    /** A regex rule with options: "/ads[0-9]/$script" gives "ads[0-9]" and "$script". */
    public static final Pattern lazyPattern = Pattern.compile("^(?:@@)?/(.+)/(\\$.*)$");

    public static int parse(String link, ParseRequest request) {
        ParsedPath lp = (ParsedPath) request.parsed;
        int length = link.length();
        char ch;
        char prefix = 0;
        boolean isFullLink = false;
        int endLoc;
        int i;
        for (i = 0; i < length; ++i) {
            ch = link.charAt(i);
            if (i == 0) {
                prefix = ch;
            } else if ((i == 1) && (prefix == '@') && (ch == prefix) && (length > 2)) {
                isFullLink = true;
            }
            if (i == 2) {
                prefix = isFullLink ? ch : prefix;
            }
            if (ch == '#') {
                if ((endLoc = ks5.l0(link, '#', i + 1, 4)) >= 0) {
                    TextRange hashRange = (TextRange) request.hashRange;
                    hashRange.start = i;
                    // end is exclusive, one past the index that was returned.
                    hashRange.end = endLoc + 1;
                    return 3;
                }
            } else if (ch == '$') {
                break;
            }
        }
        // Skips the "@@" so ranges and headers start after it.
        int startLoc = isFullLink ? 2 : 0;
        if ((isFullLink && (prefix == '/')) || ((length > 2) && (link.charAt(0) == '/'))) {
            if (ks5.e0(link, "/" + "$", false)) {
                Matcher matcher = lazyPattern.matcher(link);
                Matcher result;
                if (!matcher.matches()) {
                    result = null;
                } else {
                    result = matcher;
                }
                if (result != null) {
                    lp.start = startLoc;
                    lp.header = result.group(1);
                    lp.path = result.group(2);
                    return 1;
                }
            } else if (link.charAt(length - 1) == '/') {
                lp.start = startLoc;
                lp.header = link.substring(startLoc + 1, length - 1);
                lp.path = "";
                return 1;
            }
        }
        TextRange textRange = (TextRange) request.textRange;
        textRange.start = startLoc;
        // i is the index of the first '$', or length if there is none, so "ads$script" gives the
        // range 0 to 3.
        textRange.end = i >= 0 ? i : length;
        return 2;
    }

    /** What parse found in a filter line: a regex rule, a cosmetic rule's separator or a network pattern. */
    public static final class ParseRequest {
        public final ParsedPath parsed = new ParsedPath();
        public final TextRange hashRange = new TextRange();
        public final TextRange textRange = new TextRange();
    }
}

package unnamed;

import java.util.regex.Matcher;

public abstract class DeepLinkParser {

    public static final LazyMatrix lazyPattern = new LazyMatrix(new ValueProvider((byte) 29));

    /**
     * Returns 3 when a hash range is found and 1 when header and path fill lp. Otherwise it
     * returns 2 and fills textRange.
     */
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
                    hashRange.end = endLoc + 1;
                    return 3;
                }
            } else if (ch == '$') {
                // The scan stops at the first '$', leaving i at its index. Otherwise i ends equal
                // to length.
                break;
            }
        }
        int startLoc = isFullLink ? 2 : 0;
        if ((isFullLink && (prefix == '/')) || ((length > 2) && (link.charAt(0) == '/'))) {
            if (ks5.e0(link, "/" + "$", false)) {
                Matcher matcher = ((RegexPattern) lazyPattern.getValue()).pattern.matcher(link);
                ao3 result;
                if (!matcher.matches()) {
                    result = null;
                } else {
                    result = new ao3(matcher, link);
                }
                if (result != null) {
                    lp.start = startLoc;
                    lp.header = (String) ((GroupValueList) result.a()).get(1);
                    lp.path = (String) ((GroupValueList) result.a()).get(2);
                    return 1;
                }
            } else if (link.charAt(length - 1) == '/') {
                lp.start = startLoc;
                // "/abc/" gives header "abc" and empty path. "@@/abc/" gives the same header, with
                // start 2.
                lp.header = link.substring(startLoc + 1, length - 1);
                lp.path = "";
                return 1;
            }
        }
        TextRange textRange = (TextRange) request.textRange;
        textRange.start = startLoc;
        textRange.end = i >= 0 ? i : length;
        return 2;
    }
}

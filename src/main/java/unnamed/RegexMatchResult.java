/*
 * Wraps one regex match over an input and steps to the next one. Each step builds a fresh matcher
 * from the same pattern and input, so earlier results are left unchanged, and the walk ends when
 * next returns null.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public JsonArrayList groupsCache;
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matchResult, CharSequence input) {
        NullChecks.checkParameter(input, "input");
        this.matcher = matchResult;
        this.input = input;
    }

    /**
     * The groups list is built on the first call and cached, so later calls return the same list.
     */
    public final List getGroups() {
        JsonArrayList list = this.groupsCache;
        if (list == null) {
            list = new JsonArrayList(this);
            this.groupsCache = list;
        }
        JsonArrayList jsonArrayList = this.groupsCache;
        NullChecks.checkNotNull(jsonArrayList);
        return jsonArrayList;
    }

    public final String getValue() {
        // Returns the whole matched text.
        String group = this.matcher.group();
        NullChecks.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one character to avoid matching the same spot again
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // Example: an empty match at the end of a 5-character input has start = end = 5, so end
        // becomes 6, which is greater than 5, and next returns null.
        if (end <= charSequence.length()) {
            Matcher matcher2 = matcher.pattern().matcher(charSequence);
            NullChecks.checkNotNullExpressionValue(matcher2, "matcher(...)");
            // find(end) resets the matcher and searches from end, so the next match cannot begin
            // before it.
            if (!matcher2.find(end)) {
                return null;
            }
            return new RegexMatchResult(matcher2, charSequence);
        }
        return null;
    }
}

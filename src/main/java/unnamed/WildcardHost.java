/*
 * Matches host names against a pattern in which * is a wildcard, ignoring case. The constructor
 * sorts the pattern once into the simplest matcher that fits: exact text, prefix, suffix,
 * substring or a general multi-part pattern, and matches dispatches on that type.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WildcardHost {
    public final Expression matcher;

    public WildcardHost(String host) {
        Expression expression;
        int firstStar = StringUtils.indexOf(host, '*', 0, 6);
        int lastStar = StringUtils.lastIndexOf(host, '*', 0, 6);
        // No star means an exact match. A lone leading star gives a suffix test and a lone
        // trailing star a prefix test; "*" alone becomes an empty suffix, which every string ends
        // with.
        if (firstStar < 0) {
            expression = new LiteralExpression(host);
        } else if (firstStar == lastStar && lastStar == 0) {
            String substringAfter = StringUtils.substringAfter(host, "*");
            expression = new Suffix(substringAfter);
        } else if (firstStar == lastStar && lastStar == StringUtils.lastIndex(host)) {
            String substringBefore = StringUtils.substringBefore(host, "*");
            expression = new Prefix(substringBefore);
        } else if (firstStar == 0 && lastStar == StringUtils.lastIndex(host)) {
            // "*value*" with no other star is a plain substring match
            if (StringUtils.indexOf(host, '*', 1, 4) == StringUtils.lastIndex(host)) {
                String removeSurrounding = StringUtils.removeSurrounding(host, "*", "*");
                expression = new InfixToken(removeSurrounding);
            } else {
                expression = new WildcardPattern(host);
            }
        } else {
            // Any other layout, such as a middle star in "a*b" or an inner star in "*a*b*", uses
            // the general pattern.
            expression = new WildcardPattern(host);
        }
        this.matcher = expression;
    }

    public final boolean matches(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        Expression expression = this.matcher;
        if (expression instanceof LiteralExpression) {
            return string.equalsIgnoreCase(((LiteralExpression) expression).string);
        }
        if (expression instanceof Prefix) {
            return StringsKt.startsWith(string, ((Prefix) expression).string, true);
        }
        if (expression instanceof Suffix) {
            return StringsKt.endsWith(string, ((Suffix) expression).string, true);
        }
        if (expression instanceof InfixToken) {
            return StringUtils.contains(string, ((InfixToken) expression).value, true);
        }
        if (expression instanceof WildcardPattern) {
            WildcardPattern wildcard = (WildcardPattern) expression;
            String pattern = wildcard.pattern;
            List parts = wildcard.parts;
            // An empty parts list skips all checks and matches any string.
            if (!parts.isEmpty()) {
                boolean startsWithStar = StringUtils.startsWith(pattern, '*');
                boolean endsWithStar = StringUtils.endsWith(pattern, '*');
                Iterator itr = parts.iterator();
                int index = 0;
                int position = 0;
                // Each part must appear in order after the previous match.
                while (itr.hasNext()) {
                    Object itrNext = itr.next();
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which Kotlin's indexed
                    // iteration reports as an error.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) itrNext;
                    int idx = StringUtils.indexOf(string, str, position, true);
                    // Without a leading star the first part must sit at position 0, anchoring the
                    // match at the start.
                    if (idx < 0 || (!startsWithStar && index == 0 && idx > position)) {
                        return false;
                    }
                    position = str.length() + idx;
                    index = nextIndex;
                }
                // Without a trailing star the string must also end with the last part, which the
                // in-order search does not ensure. Example: with parts a, b, c for "a*b*c",
                // "axbyc" finds a at 0, b at 2 and c at 4 and ends with c, so it matches, while
                // "axbycz" fails here.
                if (endsWithStar || StringsKt.endsWith(string, (String) parts.get(parts.size() - 1), true)) {
                    return true;
                }
                return false;
            }
            return true;
        }
        // Any Expression type not handled above throws.
        throw new NoWhenBranchMatchedException();
    }
}

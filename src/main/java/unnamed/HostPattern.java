/*
 * Matches host names against a pattern that may contain '*' wildcards, ignoring case. The
 * constructor looks at where the stars fall and picks one matcher: exact text when there is no
 * star, prefix or suffix for a single star at one end, contains for the form "*text*", and a parts
 * matcher otherwise. matches then dispatches on the type of that matcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class HostPattern {
    public final HostMatcher matcher;

    public HostPattern(String str) {
        final String pattern = str;

        int indexOf = StringExtensions.indexOf(pattern, '*', 0, 6);
        int lastIndexOf = StringExtensions.lastIndexOf(pattern, '*', 0, 6);
        HostMatcher newInstance;
        // With no star, the whole pattern must equal the host, ignoring case.
        if (indexOf < 0) {
            newInstance = new ExactMatcher(pattern);
        } else if (indexOf != lastIndexOf) {
            // With two or more stars, a pattern like "*foo*" that has only the two end stars
            // becomes a contains match on "foo"; any other layout, such as "a*b*c" or "*a*b*",
            // uses PartsMatcher.
            newInstance = (indexOf == 0 && lastIndexOf == StringExtensions.lastIndex(pattern))
                    ? (StringExtensions.indexOf(pattern, '*', 1, 4) == StringExtensions.lastIndex(pattern)
                    ? new ContainsMatcher(StringExtensions.removeSurrounding(pattern, "*"))
                    : new PartsMatcher(pattern))
                    : new PartsMatcher(pattern);
        } else if (lastIndexOf == StringExtensions.lastIndex(pattern)) {
            // A single trailing star, as in "api.*", keeps the text before it as a prefix; a lone
            // "*" gives an empty prefix, which matches every host.
            newInstance = new PrefixMatcher(StringExtensions.substringBefore(pattern, "*"));
        } else if (lastIndexOf == 0) {
            // A single leading star, as in "*.local", keeps ".local" as a required suffix.
            newInstance = new SuffixMatcher(StringExtensions.substringAfter(pattern, "*"));
        } else {
            // Reached only for one star in the middle, such as "a*b"; indexOf is then not 0, so
            // PartsMatcher is chosen.
            newInstance = (indexOf == 0 && lastIndexOf == StringExtensions.lastIndex(pattern))
                    ? (StringExtensions.indexOf(pattern, '*', 1, 4) == StringExtensions.lastIndex(pattern)
                    ? new ContainsMatcher(StringExtensions.removeSurrounding(pattern, "*"))
                    : new PartsMatcher(pattern))
                    : new PartsMatcher(pattern);
        }

        this.matcher = newInstance;
    }

    public final boolean matches(String str) {
        HostMatcher hostMatcher = this.matcher;
        if (hostMatcher instanceof ExactMatcher) {
             return str.equalsIgnoreCase(((ExactMatcher) hostMatcher).value);
        } else if (hostMatcher instanceof SuffixMatcher) {
               return StringsKt.endsWith(str, ((SuffixMatcher) hostMatcher).value, true);
        } else if (hostMatcher instanceof PrefixMatcher) {
             return StringsKt.startsWith(str, ((PrefixMatcher) hostMatcher).value, true);
        } else if (hostMatcher instanceof ContainsMatcher) {
             return StringExtensions.contains(str, ((ContainsMatcher) hostMatcher).value, true);
        } else if (hostMatcher instanceof PartsMatcher) {
             PartsMatcher partsMatcher = (PartsMatcher) hostMatcher;
            String str2 = partsMatcher.value;
            List list = partsMatcher.parts;
            
            // With no parts, every host matches.
            if (list.isEmpty()) {
                 return true;
            }
            boolean startsWithChar = StringExtensions.startsWithChar(str2, '*');
            boolean endsWithChar = StringExtensions.endsWithChar(str2, '*');
            // Walks the parts in order, searching for each one from the end of the previous match.
            Iterator it = list.iterator();
            int i = 0;
            int i2 = 0;
            while (it.hasNext()) {
                 Object next = it.next();
                 int i3 = i + 1;
                if (i < 0) {
                    BundleUtil.throwIndexOverflow();
                    throw null;
                }
                 String str3 = (String) next;
                // the last part must be anchored at the end unless the pattern ends with '*'
                int indexOf = (endsWithChar || i != BundleUtil.lastIndexOfList(list)) ? StringExtensions.indexOf(str, str3, i2, true) : StringExtensions.lastIndexOf(str, str3, 2);
                // A result below the cursor, including -1 for not found, rejects the host.
                if (indexOf < i2) {
                    return false;
                }
                // Without a leading star, the first part must sit at position 0; a first part
                // found later in the host fails.
                if (!startsWithChar && i == 0 && indexOf > i2) {
                    return false;
                }
                // The cursor moves past the matched part, so the next part cannot overlap it.
                i2 = str3.length() + indexOf;
                i = i3;
            }
             // Without a trailing star, the last match must reach the end of the host.
             if (endsWithChar || i2 >= str.length()) {
                return true;
            }
            return false;
        } else {
            // Each matcher type the constructor builds is handled above, so this branch is taken
            // only for some other HostMatcher.
            InsetsHandler.throwNoWhenBranch();
            return false;
        }
    }
}

package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The matcher that each URL pattern entry keeps for itself (BlockPatternEntry, OpenPatternEntry,
 * RedirectPatternEntry). A pattern is either a regular expression, found anywhere in the URL, or a
 * plain pattern where '*' stands for any run of characters and the rest must match the whole URL
 * literally. The compiled form is kept until the entry asks with another pattern or mode.
 */
public final class PatternMatcher {
    public String compiledSource;
    public boolean compiledAsRegex;
    public Pattern compiled;

    public final boolean matches(String url, String pattern, boolean regex) {
        if (url == null || pattern == null || pattern.isEmpty()) {
            return false;
        }
        if (!pattern.equals(this.compiledSource) || regex != this.compiledAsRegex) {
            this.compiledSource = pattern;
            this.compiledAsRegex = regex;
            try {
                this.compiled = regex ? Pattern.compile(pattern) : Pattern.compile(wildcardToRegex(pattern));
            } catch (PatternSyntaxException e) {
                // An invalid expression matches nothing.
                this.compiled = null;
            }
        }
        Pattern current = this.compiled;
        if (current == null) {
            return false;
        }
        return regex ? current.matcher(url).find() : current.matcher(url).matches();
    }

    public static String wildcardToRegex(String pattern) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) == '*') {
                if (i > start) {
                    sb.append(Pattern.quote(pattern.substring(start, i)));
                }
                sb.append(".*");
                start = i + 1;
            }
        }
        if (start < pattern.length()) {
            sb.append(Pattern.quote(pattern.substring(start)));
        }
        return sb.toString();
    }
}

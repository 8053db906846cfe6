package unnamed;

/**
 * RegexMatcherCache under the name the URL pattern entries use (BlockPatternEntry, OpenPatternEntry,
 * RedirectPatternEntry; NewTabPatternEntry and DarkModePatternEntry hold a RegexMatcherCache
 * directly): matches(url, pattern, matchPattern) reads the pattern as a match pattern
 * (scheme://host/path) when matchPattern is true, else as a regular expression found anywhere in
 * the URL, ignoring case. Forwards to its own cache, so each entry keeps its compiled pattern.
 */
public final class PatternMatcher {
    public final RegexMatcherCache cache = new RegexMatcherCache();

    public final boolean matches(String url, String pattern, boolean matchPattern) {
        return this.cache.matches(url, pattern, matchPattern);
    }
}

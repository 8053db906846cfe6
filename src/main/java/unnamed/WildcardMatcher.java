// CrashlyticsLogger.newMatcher's matcher for a plain (non-regex) pattern: the pattern (lower-cased when ignoreCase),
// and whether it is anchored at the start, at the end or must equal the whole input.
package unnamed;

public final class WildcardMatcher implements RequestMatcher {
    public final String pattern;
    public final boolean ignoreCase;
    public final boolean matchesPrefix;
    public final boolean matchesSuffix;
    public final boolean matchesExact;

    public WildcardMatcher(String pattern, boolean ignoreCase, boolean matchesPrefix, boolean matchesSuffix, boolean matchesExact) {
        this.pattern = pattern;
        this.ignoreCase = ignoreCase;
        this.matchesPrefix = matchesPrefix;
        this.matchesSuffix = matchesSuffix;
        this.matchesExact = matchesExact;
    }
}

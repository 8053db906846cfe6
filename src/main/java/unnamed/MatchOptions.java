// The options CrashlyticsLogger.newMatcher builds a matcher by: whether the pattern is anchored at the start
// (prefix), at the end (suffix) or must equal the whole input (exact); MatchType.REGEX asks for a regular expression.
package unnamed;

public interface MatchOptions {
    boolean matchesPrefix();

    boolean matchesSuffix();

    boolean matchesExact();
}

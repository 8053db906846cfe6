// The option set CrashlyticsLogger.newMatcher compiles as a regular expression (a ViewHost kind 6 matcher) instead of a
// wildcard pattern; a regular expression carries its own anchors, so it sets none of the wildcard ones.
package unnamed;

public enum MatchType implements MatchOptions {
    REGEX;

    @Override
    public boolean matchesPrefix() {
        return false;
    }

    @Override
    public boolean matchesSuffix() {
        return false;
    }

    @Override
    public boolean matchesExact() {
        return false;
    }
}

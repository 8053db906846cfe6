// MatchPattern's companion as RegexMatcherCache names it (MatchPattern.companion); the caller reads it and calls
// nothing on it (the pattern parser itself is ViewDragUtil.parseMatchPattern).
package unnamed;

public final class PatternCompanion {
}

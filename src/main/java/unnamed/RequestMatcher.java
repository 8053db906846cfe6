// The matcher that CrashlyticsLogger.newMatcher builds for a filter entry's pattern (RequestEntry's type for it; the
// final PatternMatcher is the other engine's matcher). RequestEntry, the other engine version (not built),
// calls matches(String, boolean); no file shows what that flag means, so no member is written.
package unnamed;

public interface RequestMatcher {
}

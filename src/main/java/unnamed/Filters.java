// UrlNavigator's rule-type tests over the stored URL rules: link targets are the open patterns, redirects the
// redirect patterns, show policies the block ("close") patterns (TypeMatcher's tests).
package unnamed;

public final class Filters {
    public static final TypeMatcher LINK_TARGETS = TypeMatcher.IS_OPEN_PATTERN_ENTRY;
    public static final TypeMatcher REDIRECTS = TypeMatcher.IS_REDIRECT_PATTERN_ENTRY;
    public static final TypeMatcher SHOW_POLICIES = TypeMatcher.IS_BLOCK_PATTERN_ENTRY;

    private Filters() {
    }
}

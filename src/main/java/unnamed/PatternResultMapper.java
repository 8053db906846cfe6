// The pattern chains' map step (TabWebViewClient, UrlPatternFilter): each matched entry becomes a PatternMatch,
// as OpenPredicates does for UrlNavigationHandler's open patterns.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PatternResultMapper implements Function1 {
    public static final PatternResultMapper INSTANCE = new PatternResultMapper();

    @Override
    public final Object invoke(Object entry) {
        return new PatternMatch((ItemEntry) entry);
    }
}

// TabWebViewClient's first filter step over the stored patterns: the new-tab pattern entries (UrlFilter's list 3,
// TypeMatcher's kind 5), as UrlNavigationHandler's chain first keeps its own entry type.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActivePatternFilter implements Function1 {
    public static final ActivePatternFilter INSTANCE = new ActivePatternFilter();

    @Override
    public final Object invoke(Object entry) {
        return entry instanceof NewTabPatternEntry;
    }
}

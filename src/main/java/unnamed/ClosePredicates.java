// UrlNavigationHandler's map step for the close patterns: each matched BlockPatternEntry becomes a ClosePatternHolder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClosePredicates implements Function1 {
    public static final ClosePredicates PREDICATE = new ClosePredicates();

    @Override
    public final Object invoke(Object entry) {
        return new ClosePatternHolder((BlockPatternEntry) entry);
    }
}

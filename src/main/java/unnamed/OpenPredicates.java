// UrlNavigationHandler's map step for the open patterns: each matched OpenPatternEntry becomes a OpenPatternHolder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OpenPredicates implements Function1 {
    public static final OpenPredicates PREDICATE = new OpenPredicates();

    @Override
    public final Object invoke(Object entry) {
        return new OpenPatternHolder((OpenPatternEntry) entry);
    }
}

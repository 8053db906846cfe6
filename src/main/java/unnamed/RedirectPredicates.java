// UrlNavigationHandler's map step for the redirect patterns: each matched RedirectPatternEntry becomes a RedirectPatternHolder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RedirectPredicates implements Function1 {
    public static final RedirectPredicates PREDICATE = new RedirectPredicates();

    @Override
    public final Object invoke(Object entry) {
        return new RedirectPatternHolder((RedirectPatternEntry) entry);
    }
}

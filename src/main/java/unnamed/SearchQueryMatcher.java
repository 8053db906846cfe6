/*
 * Decides whether a bookmark site satisfies one parsed search term by dispatching on the term's
 * concrete type. The term is tested against the title, the URL or both, as text or as a pattern.
 * Each term's minus flag inverts the outcome. Title tests also try a normalized title from the
 * injected normalizer.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryMatcher {
    public final TitleNormalizerSource normalizer;

    public SearchQueryMatcher(TitleNormalizerSource japaneseNormalizer) {
        Intrinsics.checkNotNullParameter(japaneseNormalizer, "japaneseNormalizer");
        this.normalizer = japaneseNormalizer;
    }

    public final boolean matches(TextInput query, BookmarkNode site) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(site, "site");
        if (query instanceof AllFilter) {
            if (((AllFilter) query).minus) {
                // A negated all-fields term passes only when neither the title nor the URL
                // matches.
                return !titleMatches(site, query) && !aw4.b0(site.url, query.getText(), true);
            }
            return titleMatches(site, query) || aw4.b0(site.url, query.getText(), true);
        }
        if (query instanceof TitleText) {
            if (((TitleText) query).minus) {
                return !titleMatches(site, query);
            }
            return titleMatches(site, query);
        }
        if (query instanceof Url) {
            if (((Url) query).minus) {
                return !aw4.b0(site.url, query.getText(), true);
            }
            return aw4.b0(site.url, query.getText(), true);
        }
        if (query instanceof RegexFilter) {
            RegexFilter regexFilter = (RegexFilter) query;
            // The URL is tested only when the title pattern fails.
            boolean z = regexFilter.matchesPattern(site.title) || regexFilter.matchesPattern(site.url);
            return regexFilter.minus ? !z : z;
        }
        if (query instanceof TitleItem) {
            TitleItem titleItem = (TitleItem) query;
            boolean zMatches = titleItem.matchesPattern(site.title);
            return titleItem.minus ? !zMatches : zMatches;
        }
        if (!(query instanceof UrlRegexFilter)) {
            // Any TextInput subtype not handled above throws here, so a new subtype needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
        UrlRegexFilter urlRegexFilter = (UrlRegexFilter) query;
        boolean zMatches2 = urlRegexFilter.matchesPattern(site.url);
        return urlRegexFilter.minus ? !zMatches2 : zMatches2;
    }

    // Matches the raw title first, then its normalized form when that differs
    public final boolean titleMatches(TitledNode entry, TextInput it) {
        if (!aw4.b0(entry.getTitle(), it.getText(), true)) {
            // The cast requires the injected source to be a TitleNormalizer; any other
            // implementation fails with ClassCastException.
            TitleNormalizer titleNormalizer = (TitleNormalizer) this.normalizer;
            String strNormalize = titleNormalizer.titleFor(entry.getTitle());
            // A normalized title identical to the raw one was already tested above, so the second
            // check uses the empty string instead.
            if (strNormalize.equals(entry.getTitle())) {
                strNormalize = null;
            }
            if (!aw4.b0(strNormalize == null ? "" : strNormalize, it.getText(), true)) {
                return false;
            }
        }
        return true;
    }
}

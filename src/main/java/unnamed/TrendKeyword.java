/*
 * Suggestion value with a query and a news flag; equality, hash and string form all use both
 * fields.
 */
package unnamed;

public final class TrendKeyword implements SuggestionItem {
    public final String query;
    public final boolean hasNews;

    public TrendKeyword(String query, boolean hasNews) {
        this.query = query;
        this.hasNews = hasNews;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TrendKeyword)) {
                return false;
            }
            TrendKeyword trendKeyword = (TrendKeyword) obj;
            if (!Checks.areEqual(this.query, trendKeyword.query) || this.hasNews != trendKeyword.hasNews) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: query "a" (hash 97) with hasNews true gives 97 * 31 + 1231 = 4238; query must
        // be non-null here.
        return Boolean.hashCode(this.hasNews) + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrendKeyword(query=" + this.query + ", hasNews=" + this.hasNews + ')';
    }
}

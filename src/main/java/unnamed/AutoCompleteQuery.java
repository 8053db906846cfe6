/*
 * Wraps one query string as a suggestion whose url is the query itself; equality and hash code
 * both depend only on that string, so two instances with the same text count as the same entry in
 * sets and maps.
 */
package unnamed;

public final class AutoCompleteQuery implements SuggestionItem, Suggestion {
    public final String query;

    public AutoCompleteQuery(String query) {

        this.query = query;

    }

    /** The row opens its query (SuggestionRepository2's merge keeps one row per url). */
    @Override
    public String getUrl() {
        return this.query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AutoCompleteQuery) {
                AutoCompleteQuery that = (AutoCompleteQuery) other;
                // Neither this line nor hashCode checks for null, so an instance built with a null
                // query throws NullPointerException from equals and hashCode.
                if (this.query.equals(that.query)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        String query = this.query;
        return "AutoComplete(query=" + query + ")";
    }
}

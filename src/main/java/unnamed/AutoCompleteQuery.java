package unnamed;

/**
 * Equality and hash use only query, which must be non-null or equals and hashCode throw.
 */
public final class AutoCompleteQuery implements SuggestionItem {
    public final String query;

    public AutoCompleteQuery(String query) {

        this.query = query;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AutoCompleteQuery) {
                AutoCompleteQuery that = (AutoCompleteQuery) other;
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

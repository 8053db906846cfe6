/*
 * A value type for one non-null query string. Two instances are equal and hash alike exactly when
 * their strings are equal, and a null string is rejected at construction.
 */
package unnamed;

public final class SearchQuery implements ItemModel {
    public final String query;

    public SearchQuery(String str) {
        Checks.checkNotNullParameter(str, "query");
        this.query = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return false;
        }
        if (!Checks.areEqual(this.query, ((SearchQuery) obj).query)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.query.hashCode();
    }

    public final String toString() {
        return DialogUtils.concat("SearchQuery(query=", this.query, ")");
    }
}

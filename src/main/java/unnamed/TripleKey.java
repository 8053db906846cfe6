/*
 * Groups three nullable strings into one key with value equality, a matching hash, and
 * comma-joined text.
 */
package unnamed;

import java.util.Objects;

public final class TripleKey {
    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey other = (TripleKey) obj;
        // Objects.equals lets null fields match only null, so (a, null, c) equals another (a,
        // null, c).
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this.first, this.second, this.third};
        // Objects.hash mixes the fields in order, so swapping first and third usually changes the
        // hash, and a null field counts as 0.
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        // Nulls print as "null", e.g. ("a", null, "c") gives "a,null,c"; a comma inside a field
        // makes the text ambiguous, so it is not a safe way to rebuild the key.
        StringBuilder builder = new StringBuilder();
        builder.append(this.first);
        builder.append(',');
        builder.append(this.second);
        builder.append(',');
        builder.append(this.third);
        return builder.toString();
    }
}

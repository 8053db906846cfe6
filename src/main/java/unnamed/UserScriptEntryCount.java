/*
 * Immutable pair of an enabled count and a total count. Equality and hashing go by both values,
 * and the text form looks like UserScriptEntryCount(enabled=2, total=5).
 */
package unnamed;

public final class UserScriptEntryCount implements EntryCount {
    public final int enabled;
    public final int total;

    public UserScriptEntryCount(int enabled, int total) {
        this.enabled = enabled;
        this.total = total;
    }

    @Override
    public final int getEnabledCount() {
        return this.enabled;
    }

    @Override
    public final int getTotalCount() {
        return this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserScriptEntryCount)) {
            return false;
        }
        UserScriptEntryCount other = (UserScriptEntryCount) obj;
        // Two instances are equal only when both counts match, so (2, 5) and (5, 2) differ.
        return this.enabled == other.enabled && this.total == other.total;
    }

    @Override
    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.enabled);
        int hashCode = valueOf.hashCode();
        Integer valueOf2 = Integer.valueOf(this.total);
        // An Integer's hash is its own value, so enabled=2 and total=5 hash to 2*31+5 = 67.
        return valueOf2.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserScriptEntryCount(enabled=");
        sb.append(this.enabled);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}

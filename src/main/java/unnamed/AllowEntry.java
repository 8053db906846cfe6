/*
 * Immutable pairing of a filter rule with a long index, equal only when both the rule and the
 * index match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AllowEntry {
    public final FilterRule rule;
    public final long index;

    public AllowEntry(FilterRule filterRule, long j) {
        this.rule = filterRule;
        this.index = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowEntry)) {
            return false;
        }
        AllowEntry allowEntry = (AllowEntry) obj;
        if (!Intrinsics.areEqual(this.rule, allowEntry.rule) || this.index != allowEntry.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rule hash times 31 plus the index hash; rule must be non-null here, while equals
        // tolerates null through areEqual.
        return Long.hashCode(this.index) + (this.rule.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Allow(rule=" + this.rule + ", index=" + this.index + ")";
    }
}

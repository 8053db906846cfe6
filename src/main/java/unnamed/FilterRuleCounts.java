/*
 * Holds four rule counts (network, cosmetic, script and bad-filter hashes), with value equality, a
 * matching hash and a readable text form. The five-argument constructor takes a mask of which
 * properties were decoded and rejects incomplete input. The four-argument constructor builds a
 * value directly.
 */
package unnamed;

import kotlinx.serialization.Serializable;
@Serializable
public final class FilterRuleCounts {
    public static final FilterRuleCountsCompanion Companion = new FilterRuleCountsCompanion();
    public final int badFilterHashes;
    public final int cosmeticRules;
    public final int networkRules;
    public final int scriptRules;

    // Deserialization constructor: all four properties are required.
    public FilterRuleCounts(int seenMask, int networkRules, int cosmeticRules, int scriptRules, int badFilterHashes) {
        // 15 covers the four lowest bits, one per property. A mask of 7 lacks bit 8, so pe3.J
        // receives the mask, 15 and what CapacityHintSerializer.INSTANCE.c() returns, and throw
        // null follows.
        if (15 != (seenMask & 15)) {
            pe3.J(seenMask, 15, CapacityHintSerializer.INSTANCE.c());
            throw null;
        }
        this.networkRules = networkRules;
        this.cosmeticRules = cosmeticRules;
        this.scriptRules = scriptRules;
        this.badFilterHashes = badFilterHashes;
    }

    public FilterRuleCounts(int networkRules, int cosmeticRules, int scriptRules, int badFilterHashes) {
        this.networkRules = networkRules;
        this.cosmeticRules = cosmeticRules;
        this.scriptRules = scriptRules;
        this.badFilterHashes = badFilterHashes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterRuleCounts)) {
            return false;
        }
        FilterRuleCounts filterRuleCounts = (FilterRuleCounts) obj;
        if (this.networkRules != filterRuleCounts.networkRules) {
            return false;
        }
        if (this.cosmeticRules != filterRuleCounts.cosmeticRules) {
            return false;
        }
        return this.scriptRules == filterRuleCounts.scriptRules && this.badFilterHashes == filterRuleCounts.badFilterHashes;
    }

    public final int hashCode() {
        // Starts from networkRules' hash times 31, then passes cosmeticRules and scriptRules in
        // turn to DialogUtils.b with 31, and adds badFilterHashes' hash last.
        return Integer.hashCode(this.badFilterHashes) + DialogUtils.b(this.scriptRules, DialogUtils.b(this.cosmeticRules, Integer.hashCode(this.networkRules) * 31, 31), 31);
    }

    public final String toString() {
        // The text labels the values as Parsing(...), not with the class name.
        StringBuilder sb = new StringBuilder("Parsing(networkRules=");
        sb.append(this.networkRules);
        sb.append(", cosmeticRules=");
        sb.append(this.cosmeticRules);
        sb.append(", scriptRules=");
        sb.append(this.scriptRules);
        sb.append(", badFilterHashes=");
        sb.append(this.badFilterHashes);
        sb.append(")");
        return sb.toString();
    }
}

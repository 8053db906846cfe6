/*
 * Wraps one domain rule as a blocking filter decision, with equality, hashing and text built only
 * from that rule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Block implements FilterDecision {
    public final DomainRuleEntity rule;

    public Block(DomainRuleEntity domainRuleEntity) {
        this.rule = domainRuleEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Block)) {
            return false;
        }
        Block block = (Block) obj;
        // Two Blocks are equal exactly when their rules are equal, and areEqual also treats two
        // null rules as equal.
        return Intrinsics.areEqual(this.rule, block.rule);
    }

    public final int hashCode() {
        return this.rule.hashCode();
    }

    public final String toString() {
        return "Block(rule=" + this.rule + ")";
    }
}

/*
 * Wraps one RequestEntry, and takes its equality, hash and text form all from that entry.
 */
package unnamed;

import java.util.Objects;

public final class AllowRule {
    public final RequestEntry rule;

    public AllowRule(RequestEntry rule) {
        this.rule = rule;
    }

    public final String toString() {
        return "Allow(rule=" + this.rule + ")";
    }

    public final int hashCode() {
        // Needs a non-null rule, whereas equals copes with null through Objects.equals.
        return this.rule.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllowRule)) {
            return false;
        } else {
            AllowRule otherRule = (AllowRule) other;
            // Equal when both wrap equal RequestEntry values.
            return Objects.equals(this.rule, otherRule.rule);
        }
    }
}

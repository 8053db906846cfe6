/*
 * A FilterDecision variant that wraps one DomainRuleEntity; equals, hashCode and toString all
 * derive from that rule alone, so two decisions with equal rules are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AllowDecision implements FilterDecision {

    public final DomainRuleEntity rule;

    public AllowDecision(DomainRuleEntity rule) {

        this.rule = rule;
    }

    public int hashCode() {
        return this.rule.hashCode();
    }

    public String toString() {
        return "Allow(rule=" + this.rule + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof AllowDecision && (Intrinsics.areEqual(this.rule, ((AllowDecision) other).rule));
        }
    }
}

package unnamed;

public final class AllowRule {
    public final RequestEntry rule;

    public AllowRule(RequestEntry rule) {
        this.rule = rule;
    }

    public final String toString() {
        return "Allow(rule=" + this.rule + ")";
    }

    public final int hashCode() {
        return this.rule.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllowRule)) {
            return false;
        } else {
            AllowRule otherRule = (AllowRule) other;
            // Equal only when both wrap the same RequestEntry instance; an equal but distinct rule
            // does not match.
            return this.rule == otherRule.rule;
        }
    }
}

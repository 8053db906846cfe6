/*
 * Immutable holder for three optional rule options, compared and hashed field by field; EMPTY is
 * the instance whose three fields are all null.
 */
package unnamed;

public final class OtherRuleOptions {
    public static final OtherRuleOptions EMPTY = new OtherRuleOptions(null, null, null);
    public final MatchCaseOption matchCase;
    public final ImportantOption important;
    public final RedirectRule redirectRule;

    public OtherRuleOptions(MatchCaseOption matchCase, ImportantOption important, RedirectRule redirectRule) {
        this.matchCase = matchCase;
        this.important = important;
        this.redirectRule = redirectRule;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherRuleOptions)) {
            return false;
        }
        OtherRuleOptions other = (OtherRuleOptions) obj;
        // Each pair of fields is passed to xi2.K, and two instances are equal only when all three
        // pairs pass.
        return xi2.K(this.matchCase, other.matchCase) && xi2.K(this.important, other.important) && xi2.K(this.redirectRule, other.redirectRule);
    }

    /**
     * Uses the 31 multiplier with 0 for null: (h(matchCase) * 31 + h(important)) * 31 +
     * h(redirectRule), so EMPTY hashes to 0.
     */
    public final int hashCode() {
        int i = 0;
        MatchCaseOption matchCase = this.matchCase;
        int hashCode = (matchCase == null ? 0 : matchCase.hashCode()) * 31;
        ImportantOption important = this.important;
        int hashCode2 = important == null ? 0 : important.hashCode();
        int i2 = (hashCode + hashCode2) * 31;
        RedirectRule redirectRule = this.redirectRule;
        if (redirectRule != null) {
            i = redirectRule.hashCode();
        }
        return i2 + i;
    }

    public final String toString() {
        return "Other(matchCase=" + this.matchCase + ", important=" + this.important + ", redirectRule=" + this.redirectRule + ")";
    }
}

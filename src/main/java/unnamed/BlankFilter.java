/*
 * Rule filter with type code 4 that accepts a rule only when its text is blank; it prints as
 * ":blank".
 */
package unnamed;

public final class BlankFilter extends BaseRuleFilter {

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final boolean test(RuleElement rule) {
        return TextChecks.isBlank(rule.getText());
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}

/*
 * Turns one test(RuleElement) predicate into a rule: accepts and acceptsEntry ignore the context
 * and pass their second argument to test, and isEnabled is always true.
 */
package unnamed;

public abstract class BaseRuleFilter extends BaseRule {
    public abstract boolean test(RuleElement element);

    @Override
    public final boolean accepts(RuleContext context, RuleContext other) {
        return test(other);
    }

    @Override
    public final boolean acceptsEntry(RuleContext context, LazyTextNode entry) {
        return test(entry);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}

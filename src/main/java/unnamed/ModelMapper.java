/*
 * Adapts a RuleSet's resolver to java.util.function.Function, resolving each input against the
 * RuleContext fixed at construction.
 */
package unnamed;

import java.util.function.Function;

public final class ModelMapper implements Function {
    public final RuleSet mapper;
    public final RuleContext target;

    public ModelMapper(RuleSet ruleSet, RuleContext ruleContext) {
        this.mapper = ruleSet;
        this.target = ruleContext;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a RuleElement, or the cast throws.
        return this.mapper.resolver.resolve(this.target, (RuleElement) obj);
    }
}

package unnamed;

/**
 * FactoryDefinitionA kind 22's bean (ModuleLoader 13 binds it, secondary type RuleSyncImpl): the
 * filter list sync that works through the ad block rule engine; ProviderFactory3 kind 7 reads it.
 */
public final class RuleSync implements RuleSyncImpl, FilterListValue {
    public final RuleEngine ruleEngine;

    public RuleSync(RuleEngine ruleEngine) {
        this.ruleEngine = ruleEngine;
    }
}

package unnamed;

/**
 * FactoryDefinitionA kind 12's bean (BrowserModuleInstaller's ad block services): the ad block
 * filter lists, block patterns, allow patterns, domain rules and request log it is built from.
 */
public final class RuleEngine {
    public final AdBlockEntityDaoImpl filterLists;
    public final BlockPatternRepository blockPatterns;
    public final AllowPatternRepository allowPatterns;
    public final DomainRuleProvider domainRules;
    public final RequestLogStore requestLog;

    public RuleEngine(AdBlockEntityDaoImpl filterLists, BlockPatternRepository blockPatterns, AllowPatternRepository allowPatterns, DomainRuleProvider domainRules, RequestLogStore requestLog) {
        this.filterLists = filterLists;
        this.blockPatterns = blockPatterns;
        this.allowPatterns = allowPatterns;
        this.domainRules = domainRules;
        this.requestLog = requestLog;
    }

    /** The four tables under the names AdBlockSettingsCoroutine reads them by (delegate.store.entityDao ...). */
    public final AdBlockEntityDaoImpl getEntityDao() {
        return filterLists;
    }

    public final BlockPatternRepository getBlockPatternDao() {
        return blockPatterns;
    }

    public final AllowPatternRepository getAllowPatternDao() {
        return allowPatterns;
    }

    public final DomainRuleProvider getDomainRuleDao() {
        return domainRules;
    }
}

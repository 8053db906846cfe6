package unnamed;

/**
 * The ad-block data that ServiceFactory4 kind 1 builds (the shape most callers use
 * under this name): the filter-list entity, block-pattern, allow-pattern and domain-rule stores
 * and the request-log clearer, in the order that kind passes them. BrowserViewModel and
 * AppCoordinator receive it; no file calls more of it.
 */
public final class DataSource {
    public final AdBlockEntityRepository entities;
    public final BlockPatternRepository blockPatterns;
    public final AllowPatternRepository allowPatterns;
    public final DomainRuleRepository domainRules;
    public final RequestLogClearer requestLogs;

    public DataSource(AdBlockEntityRepository entities, BlockPatternRepository blockPatterns, AllowPatternRepository allowPatterns, DomainRuleRepository domainRules, RequestLogClearer requestLogs) {
        this.entities = entities;
        this.blockPatterns = blockPatterns;
        this.allowPatterns = allowPatterns;
        this.domainRules = domainRules;
        this.requestLogs = requestLogs;
    }
}

// Named only by the Java start path's Koin modules (FactoryDefinitionA's default kind builds it from Koin); no file shows more of it
// than the eleven dependencies it is built from.
package unnamed;

public final class Orchestrator {
    public final ResultAdapter resultAdapter;
    public final Pool pool;
    public final RuleEngine ruleEngine;
    public final DependencyHolder dependencyHolder;
    public final Request request;
    public final CacheConfig cacheConfig;
    public final Config config;
    public final Listener listener;
    public final Session2 session;
    public final FileLogger logger;
    public final Bus bus;

    public Orchestrator(ResultAdapter resultAdapter, Pool pool, RuleEngine ruleEngine, DependencyHolder dependencyHolder, Request request, CacheConfig cacheConfig, Config config, Listener listener, Session2 session, FileLogger logger, Bus bus) {
        this.resultAdapter = resultAdapter;
        this.pool = pool;
        this.ruleEngine = ruleEngine;
        this.dependencyHolder = dependencyHolder;
        this.request = request;
        this.cacheConfig = cacheConfig;
        this.config = config;
        this.listener = listener;
        this.session = session;
        this.logger = logger;
        this.bus = bus;
    }
}

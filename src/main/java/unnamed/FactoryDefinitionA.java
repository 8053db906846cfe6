/*
 * Builds objects for Koin definitions, one class covering many of them, with the kind byte fixed
 * at construction choosing what h returns. Every branch casts its two arguments to Scope and
 * ParametersHolder. It then resolves its dependencies from the scope by class, with no qualifier
 * and no parameters, and passes them to a constructor. Branches 13 to 17 open Room databases,
 * branches 18 to 21 wrap those database types in repositories, and branch 12 joins the repository
 * types into a RuleEngine. Branch 22 and the default branch both resolve that RuleEngine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase;
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase;
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase;
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase;
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase;

public final class FactoryDefinitionA extends AbstractCreator implements fl2 {
    /**
     * Read on every call to h. Values 0 to 28 select their own branch, and any other value,
     * negative ones included, builds the Orchestrator in the default branch.
     */
    public final byte kind;

    /**
     * i is handed to AbstractCreator unchanged, and b becomes the branch selector.
     */
    public FactoryDefinitionA(int i, byte b) {
        super(i);
        this.kind = b;
    }

    /**
     * The first argument must be a Koin Scope and the second a wb4 or null, or a cast
     * throws ClassCastException before anything is built. Dependencies are resolved in argument
     * order, so a failing resolve stops the build before the constructor runs.
     */
    @Override // unnamed.fl2
    public final Object h(Object fragmentResultListener, Object parametersHolder) {
        switch (this.kind) {
            case 0:
                Scope factory = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder = (ParametersHolder) parametersHolder;
                // Coordinator gets its three dependencies in the order they are resolved: j63,
                // then EntryMapper, then Registry.
                return new Coordinator((j63) factory.get(ClassResolver.resolveClass(j63.class), null, null), (EntryMapper) factory.get(ClassResolver.resolveClass(EntryMapper.class), null, null), (Registry) factory.get(ClassResolver.resolveClass(Registry.class), null, null));
            case 1:
                Scope single = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder2 = (ParametersHolder) parametersHolder;
                // Branches 1, 2, 6, 9 and 10 take nothing from the scope and call no-argument
                // constructors, so they cannot fail on a missing dependency.
                return new ComponentFactory2();
            case 2:
                Scope single2 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder3 = (ParametersHolder) parametersHolder;
                return new Producer();
            case 3:
                Scope factory2 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder4 = (ParametersHolder) parametersHolder;
                // EntryMapperImpl depends only on Storage, which is resolved from the scope.
                return new EntryMapperImpl((Storage) factory2.get(ClassResolver.resolveClass(Storage.class), null, null));
            case 4:
                Scope single3 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder5 = (ParametersHolder) parametersHolder;
                // DbQueryLogger depends on a Notifier resolved from the same scope.
                return new DbQueryLogger((Notifier) single3.get(ClassResolver.resolveClass(Notifier.class), null, null));
            case 5:
                Scope single4 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder6 = (ParametersHolder) parametersHolder;
                // The first three dependencies go into locals and the last two are resolved
                // inline. The constructor receives them in the order ActionStore, SettingsStore4,
                // IntentResultParser, Mapper, LoggerDefaults.
                ActionStore actionStore = (ActionStore) single4.get(ClassResolver.resolveClass(ActionStore.class), null, null);
                SettingsStore4 settingsStore4 = (SettingsStore4) single4.get(ClassResolver.resolveClass(SettingsStore4.class), null, null);
                IntentResultParser historyStore = (IntentResultParser) single4.get(ClassResolver.resolveClass(IntentResultParser.class), null, null);
                return new EditDialogPresenter(actionStore, settingsStore4, historyStore, (Mapper) single4.get(ClassResolver.resolveClass(Mapper.class), null, null), (LoggerDefaults) single4.get(ClassResolver.resolveClass(LoggerDefaults.class), null, null));
            case 6:
                Scope single5 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder7 = (ParametersHolder) parametersHolder;
                return new Cache();
            case 7:
                Scope single6 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder8 = (ParametersHolder) parametersHolder;
                // ProviderHolder2 takes a Registry, the same type that branch 9 constructs with no
                // arguments.
                return new ProviderHolder2((Registry) single6.get(ClassResolver.resolveClass(Registry.class), null, null));
            case 8:
                Scope single7 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder9 = (ParametersHolder) parametersHolder;
                // DataRequestHandler depends on BrowserCallbacks alone.
                return new DataRequestHandler((BrowserCallbacks) single7.get(ClassResolver.resolveClass(BrowserCallbacks.class), null, null));
            case 9:
                Scope single8 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder10 = (ParametersHolder) parametersHolder;
                return new Registry();
            case 10:
                Scope scoped = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder11 = (ParametersHolder) parametersHolder;
                return new SearchQueryState();
            case 11:
                Scope single9 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder12 = (ParametersHolder) parametersHolder;
                // RequestLogStore pairs a RequestLogDatabase, the type that branch 17 opens, with
                // a CacheLogger.
                RequestLogDatabase requestLogDatabase = (RequestLogDatabase) single9.get(ClassResolver.resolveClass(RequestLogDatabase.class), null, null);
                return new RequestLogStore(requestLogDatabase, (CacheLogger) single9.get(ClassResolver.resolveClass(CacheLogger.class), null, null));
            case 12:
                Scope single10 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder13 = (ParametersHolder) parametersHolder;
                // The argument order is AdBlockEntityDaoImpl, BlockPatternRepository,
                // AllowPatternRepository, DomainRuleProvider, RequestLogStore. Allow patterns come
                // before domain rules here, even though their branches are 21 and 20.
                return new RuleEngine((AdBlockEntityDaoImpl) single10.get(ClassResolver.resolveClass(AdBlockEntityDaoImpl.class), null, null), (BlockPatternRepository) single10.get(ClassResolver.resolveClass(BlockPatternRepository.class), null, null), (AllowPatternRepository) single10.get(ClassResolver.resolveClass(AllowPatternRepository.class), null, null), (DomainRuleProvider) single10.get(ClassResolver.resolveClass(DomainRuleProvider.class), null, null), (RequestLogStore) single10.get(ClassResolver.resolveClass(RequestLogStore.class), null, null));
            case 13:
                Scope single11 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder14 = (ParametersHolder) parametersHolder;
                // The same file name is passed to both the builder and limitedParallelism. The two
                // strings must change together in this branch and in branches 14 to 17.
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder((Context) single11.get(ClassResolver.resolveClass(Context.class), null, null), FilterListEntityDatabase.class, "ad_block_filter.db");
                // Every database branch reads the same shared IoDispatcher instance. Each
                // limitedParallelism call returns a view of it that runs at most 4 tasks of that
                // database at once, and the name labels that view.
                CoroutineDispatcher ioDispatcher = IoDispatcher.instance;
                // The query context and the fallback go on the builder before build(). build() is the last
                // call, and it returns the finished database.
                databaseBuilder.setQueryCoroutineContext(ioDispatcher.limitedParallelism(4, "ad_block_filter.db"));
                // When the stored schema has no migration path to the current version, Room drops
                // and recreates the tables, so the file's data is lost instead of the open
                // failing.
                databaseBuilder.fallbackToDestructiveMigration();
                // The cast narrows the built database to the class passed to databaseBuilder, so
                // the class and the cast must change together.
                return (FilterListEntityDatabase) databaseBuilder.build();
            case 14:
                Scope single12 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder15 = (ParametersHolder) parametersHolder;
                // Follows the same steps as branch 13 for block_pattern.db. BlockPatternRepository
                // in branch 19 resolves this type.
                RoomDatabase.Builder databaseBuilder2 = Room.databaseBuilder((Context) single12.get(ClassResolver.resolveClass(Context.class), null, null), BlockPatternDatabase.class, "block_pattern.db");
                CoroutineDispatcher ioDispatcher2 = IoDispatcher.instance;
                databaseBuilder2.setQueryCoroutineContext(ioDispatcher2.limitedParallelism(4, "block_pattern.db"));
                databaseBuilder2.fallbackToDestructiveMigration();
                return (BlockPatternDatabase) databaseBuilder2.build();
            case 15:
                Scope single13 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder16 = (ParametersHolder) parametersHolder;
                // Follows the same steps for domain_rule.db. DomainRuleProvider in branch 20
                // resolves this type.
                RoomDatabase.Builder databaseBuilder3 = Room.databaseBuilder((Context) single13.get(ClassResolver.resolveClass(Context.class), null, null), DomainRuleDatabase.class, "domain_rule.db");
                CoroutineDispatcher ioDispatcher3 = IoDispatcher.instance;
                databaseBuilder3.setQueryCoroutineContext(ioDispatcher3.limitedParallelism(4, "domain_rule.db"));
                databaseBuilder3.fallbackToDestructiveMigration();
                return (DomainRuleDatabase) databaseBuilder3.build();
            case 16:
                Scope single14 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder17 = (ParametersHolder) parametersHolder;
                // Follows the same steps for allow_pattern.db. AllowPatternRepository in branch 21
                // resolves this type.
                RoomDatabase.Builder databaseBuilder4 = Room.databaseBuilder((Context) single14.get(ClassResolver.resolveClass(Context.class), null, null), AllowPatternDatabase.class, "allow_pattern.db");
                CoroutineDispatcher ioDispatcher4 = IoDispatcher.instance;
                databaseBuilder4.setQueryCoroutineContext(ioDispatcher4.limitedParallelism(4, "allow_pattern.db"));
                databaseBuilder4.fallbackToDestructiveMigration();
                return (AllowPatternDatabase) databaseBuilder4.build();
            case 17:
                Scope single15 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder18 = (ParametersHolder) parametersHolder;
                RoomDatabase.Builder databaseBuilder5 = Room.databaseBuilder((Context) single15.get(ClassResolver.resolveClass(Context.class), null, null), RequestLogDatabase.class, "request_log.db");
                CoroutineDispatcher ioDispatcher5 = IoDispatcher.instance;
                databaseBuilder5.setQueryCoroutineContext(ioDispatcher5.limitedParallelism(4, "request_log.db"));
                databaseBuilder5.fallbackToDestructiveMigration();
                // This is the only database branch that registers a callback. It is added before
                // build so Room can call it from the database's first creation or opening.
                DatabaseCallback2 databaseCallback = new DatabaseCallback2((byte) 2);
                databaseBuilder5.addCallback(databaseCallback);
                return (RequestLogDatabase) databaseBuilder5.build();
            case 18:
                Scope single16 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder19 = (ParametersHolder) parametersHolder;
                // Wraps the FilterListEntityDatabase type with a CacheLogger. Branches 19 to 21
                // use the same two-argument pattern, each with its own database type.
                return new AdBlockEntityDaoImpl((FilterListEntityDatabase) single16.get(ClassResolver.resolveClass(FilterListEntityDatabase.class), null, null), (CacheLogger) single16.get(ClassResolver.resolveClass(CacheLogger.class), null, null));
            case 19:
                Scope single17 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder20 = (ParametersHolder) parametersHolder;
                return new BlockPatternRepository((BlockPatternDatabase) single17.get(ClassResolver.resolveClass(BlockPatternDatabase.class), null, null), (CacheLogger) single17.get(ClassResolver.resolveClass(CacheLogger.class), null, null));
            case 20:
                Scope single18 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder21 = (ParametersHolder) parametersHolder;
                return new DomainRuleProvider((DomainRuleDatabase) single18.get(ClassResolver.resolveClass(DomainRuleDatabase.class), null, null), (CacheLogger) single18.get(ClassResolver.resolveClass(CacheLogger.class), null, null));
            case 21:
                Scope single19 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder22 = (ParametersHolder) parametersHolder;
                return new AllowPatternRepository((AllowPatternDatabase) single19.get(ClassResolver.resolveClass(AllowPatternDatabase.class), null, null), (CacheLogger) single19.get(ClassResolver.resolveClass(CacheLogger.class), null, null));
            case 22:
                Scope workerOf = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder23 = (ParametersHolder) parametersHolder;
                // RuleSync depends only on the RuleEngine type that branch 12 constructs.
                return new RuleSync((RuleEngine) workerOf.get(ClassResolver.resolveClass(RuleEngine.class), null, null));
            case 23:
                Scope single20 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder24 = (ParametersHolder) parametersHolder;
                // Filter takes ConfigSource and j63, the same first two dependencies that Updater
                // takes in branch 27.
                return new Filter((ConfigSource) single20.get(ClassResolver.resolveClass(ConfigSource.class), null, null), (j63) single20.get(ClassResolver.resolveClass(j63.class), null, null));
            case 24:
                Scope single21 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder25 = (ParametersHolder) parametersHolder;
                return new FilterListFileProvider((j63) single21.get(ClassResolver.resolveClass(j63.class), null, null));
            case 25:
                Scope worker = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder26 = (ParametersHolder) parametersHolder;
                // JobController takes nine dependencies in constructor order, all resolved before
                // it is built. Two of them are AdBlockEntityDaoImpl, shared with branches 12 and
                // 27, and HistoryStore3, the type that branch 28 builds.
                FileLogger fileLogger = (FileLogger) worker.get(ClassResolver.resolveClass(FileLogger.class), null, null);
                EventSink eventSink = (EventSink) worker.get(ClassResolver.resolveClass(EventSink.class), null, null);
                AppScope appScope = (AppScope) worker.get(ClassResolver.resolveClass(AppScope.class), null, null);
                Cleaner cleaner = (Cleaner) worker.get(ClassResolver.resolveClass(Cleaner.class), null, null);
                FileSaver fileSaver = (FileSaver) worker.get(ClassResolver.resolveClass(FileSaver.class), null, null);
                Store store = (Store) worker.get(ClassResolver.resolveClass(Store.class), null, null);
                AdBlockEntityDaoImpl adBlockEntityDaoImpl = (AdBlockEntityDaoImpl) worker.get(ClassResolver.resolveClass(AdBlockEntityDaoImpl.class), null, null);
                return new JobController(fileLogger, eventSink, appScope, cleaner, fileSaver, store, adBlockEntityDaoImpl, (HistoryStore3) worker.get(ClassResolver.resolveClass(HistoryStore3.class), null, null), (Config) worker.get(ClassResolver.resolveClass(Config.class), null, null));
            case 26:
                Scope single22 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder27 = (ParametersHolder) parametersHolder;
                // Interceptor takes a Request and a Response. Request is also one of the
                // Orchestrator's dependencies in the default branch.
                return new Interceptor((Request) single22.get(ClassResolver.resolveClass(Request.class), null, null), (Response) single22.get(ClassResolver.resolveClass(Response.class), null, null));
            case 27:
                Scope workerOf2 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder28 = (ParametersHolder) parametersHolder;
                // Updater takes five dependencies: ConfigSource, j63, Config, ResultAdapter,
                // AdBlockEntityDaoImpl.
                return new Updater((ConfigSource) workerOf2.get(ClassResolver.resolveClass(ConfigSource.class), null, null), (j63) workerOf2.get(ClassResolver.resolveClass(j63.class), null, null), (Config) workerOf2.get(ClassResolver.resolveClass(Config.class), null, null), (ResultAdapter) workerOf2.get(ClassResolver.resolveClass(ResultAdapter.class), null, null), (AdBlockEntityDaoImpl) workerOf2.get(ClassResolver.resolveClass(AdBlockEntityDaoImpl.class), null, null));
            case 28:
                Scope factory3 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder29 = (ParametersHolder) parametersHolder;
                // HistoryStore3 depends on j63, which branches 0, 23, 24 and 27 resolve too.
                return new HistoryStore3((j63) factory3.get(ClassResolver.resolveClass(j63.class), null, null));
            default:
                Scope single23 = (Scope) fragmentResultListener;
                ParametersHolder instancesHolder30 = (ParametersHolder) parametersHolder;
                // The Orchestrator takes eleven dependencies in constructor order. The first eight
                // are held in locals, and Session2, FileLogger and Bus are resolved inline as the
                // constructor's last three arguments.
                ResultAdapter resultAdapter = (ResultAdapter) single23.get(ClassResolver.resolveClass(ResultAdapter.class), null, null);
                Pool pool = (Pool) single23.get(ClassResolver.resolveClass(Pool.class), null, null);
                RuleEngine ruleEngine = (RuleEngine) single23.get(ClassResolver.resolveClass(RuleEngine.class), null, null);
                DependencyHolder dependencyHolder = (DependencyHolder) single23.get(ClassResolver.resolveClass(DependencyHolder.class), null, null);
                Request request = (Request) single23.get(ClassResolver.resolveClass(Request.class), null, null);
                CacheConfig cacheConfig = (CacheConfig) single23.get(ClassResolver.resolveClass(CacheConfig.class), null, null);
                Config config = (Config) single23.get(ClassResolver.resolveClass(Config.class), null, null);
                Listener listener = (Listener) single23.get(ClassResolver.resolveClass(Listener.class), null, null);
                return new Orchestrator(resultAdapter, pool, ruleEngine, dependencyHolder, request, cacheConfig, config, listener, (Session2) single23.get(ClassResolver.resolveClass(Session2.class), null, null), (FileLogger) single23.get(ClassResolver.resolveClass(FileLogger.class), null, null), (Bus) single23.get(ClassResolver.resolveClass(Bus.class), null, null));
        }
    }
}

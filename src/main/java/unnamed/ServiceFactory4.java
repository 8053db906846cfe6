/*
 * Builds the objects behind a set of Koin definitions: one class serves them all, and the id fixed
 * at construction picks which branch invoke runs. invoke takes the scope and the parameters,
 * resolves the constructor arguments from the scope and returns a new instance. Cases 2 to 6 open
 * Room databases under fixed file names, and cases 7 to 10 and 0 build repositories and a clearer
 * over those database types. Case 1 gathers these into a DataSource. The remaining branches build
 * services from preferences, file directories, configuration, dispatchers and notifiers, several
 * of them requesting types that other branches here build.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.SendChannel;
import unnamed.libjoins.TaskDispatcher;
import kotlin.jvm.internal.Ref;
import org.koin.core.scope.Scope;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase;
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase;
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase;
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase;
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory4 extends LambdaBase implements Function2 {
    /**
     * Chosen at construction; ids 0 to 28 each have their own branch.
     */
    public final int id;

    /**
     * arity is handed to LambdaBase unchanged; only id decides which branch invoke runs.
     */
    public ServiceFactory4(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * p1 must be a Scope and p2 a ParametersHolder, or the casts throw. Arguments are resolved
     * left to right, so when one lookup fails, later dependencies are never requested and no
     * object is built. Each call returns a new instance, and nothing in this class keeps it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // In each case the first dependency is looked up through Helpers.checkAndGetClass, which
        // also receives the scope, the parameters and the labels "$this$single" and "it". Later
        // dependencies use Reflection.getOrCreateKotlinClass directly. Cases 19, 21 and 26 need
        // nothing from the scope and null-check the same two arguments under those labels instead.
        switch (id) {
            case 0:
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // The request log database resolved first is the type built in case 6; Monitor is
                // the same type the repositories of cases 7 to 10 take.
                return new RequestLogClearer((RequestLogDatabase) scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", RequestLogDatabase.class), null, null), (Monitor) scope.get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            case 1:
                Scope scope2 = (Scope) p1;
                ParametersHolder params2 = (ParametersHolder) p2;
                // Gathers the repository types from cases 7 to 10 and the clearer from case 0 into
                // one DataSource; all five must resolve, in the order written, before
                // construction.
                return new DataSource((AdBlockEntityRepository) scope2.get(Helpers.checkAndGetClass(scope2, "$this$single", params2, "it", AdBlockEntityRepository.class), null, null), (BlockPatternRepository) scope2.get(Reflection.getOrCreateKotlinClass(BlockPatternRepository.class), null, null), (AllowPatternRepository) scope2.get(Reflection.getOrCreateKotlinClass(AllowPatternRepository.class), null, null), (DomainRuleRepository) scope2.get(Reflection.getOrCreateKotlinClass(DomainRuleRepository.class), null, null), (RequestLogClearer) scope2.get(Reflection.getOrCreateKotlinClass(RequestLogClearer.class), null, null));
            case 2:
                Scope scope3 = (Scope) p1;
                ParametersHolder params3 = (ParametersHolder) p2;
                // Cases 2 to 6 follow one recipe: a Room database of the given class, stored under
                // a fixed file name and built with the Context resolved from the scope.
                RoomDatabase.Builder builder2 = Room.databaseBuilder((Context) scope3.get(Helpers.checkAndGetClass(scope3, "$this$single", params3, "it", Context.class), null, null), FilterListEntityDatabase.class, "ad_block_filter.db");
                TaskDispatcher coroutineDispatcher3 = DispatcherRegistry.defaultDispatcher;
                Dispatchers appContext2 = Dispatchers.INSTANCE;
                appContext2.getClass();
                // Queries for this database run on a view of IoDispatcher limited to 4 parallel
                // tasks and named after the file. Each database gets its own view, so the five
                // database branches together allow up to 20 queries at once.
                builder2.setQueryCoroutineContext(IoDispatcher.INSTANCE.limitedParallelism(4, "ad_block_filter.db"));
                // If the stored schema version has no migration path, Room drops and recreates the
                // tables instead of failing, so the rows in this file are lost.
                builder2.fallbackToDestructiveMigration();
                return (FilterListEntityDatabase) builder2.build();
            case 3:
                Scope scope4 = (Scope) p1;
                ParametersHolder params4 = (ParametersHolder) p2;
                // Same recipe as case 2, for block_pattern.db, with its own limit of 4.
                RoomDatabase.Builder builder3 = Room.databaseBuilder((Context) scope4.get(Helpers.checkAndGetClass(scope4, "$this$single", params4, "it", Context.class), null, null), BlockPatternDatabase.class, "block_pattern.db");
                TaskDispatcher coroutineDispatcher4 = DispatcherRegistry.defaultDispatcher;
                Dispatchers appContext3 = Dispatchers.INSTANCE;
                appContext3.getClass();
                builder3.setQueryCoroutineContext(IoDispatcher.INSTANCE.limitedParallelism(4, "block_pattern.db"));
                builder3.fallbackToDestructiveMigration();
                return (BlockPatternDatabase) builder3.build();
            case 4:
                Scope scope5 = (Scope) p1;
                ParametersHolder params5 = (ParametersHolder) p2;
                // Same recipe as case 2, for domain_rule.db.
                RoomDatabase.Builder builder4 = Room.databaseBuilder((Context) scope5.get(Helpers.checkAndGetClass(scope5, "$this$single", params5, "it", Context.class), null, null), DomainRuleDatabase.class, "domain_rule.db");
                TaskDispatcher coroutineDispatcher5 = DispatcherRegistry.defaultDispatcher;
                Dispatchers appContext4 = Dispatchers.INSTANCE;
                appContext4.getClass();
                builder4.setQueryCoroutineContext(IoDispatcher.INSTANCE.limitedParallelism(4, "domain_rule.db"));
                builder4.fallbackToDestructiveMigration();
                return (DomainRuleDatabase) builder4.build();
            case 5:
                Scope scope6 = (Scope) p1;
                ParametersHolder params6 = (ParametersHolder) p2;
                // Same recipe as case 2, for allow_pattern.db.
                RoomDatabase.Builder builder5 = Room.databaseBuilder((Context) scope6.get(Helpers.checkAndGetClass(scope6, "$this$single", params6, "it", Context.class), null, null), AllowPatternDatabase.class, "allow_pattern.db");
                TaskDispatcher coroutineDispatcher6 = DispatcherRegistry.defaultDispatcher;
                Dispatchers appContext5 = Dispatchers.INSTANCE;
                appContext5.getClass();
                builder5.setQueryCoroutineContext(IoDispatcher.INSTANCE.limitedParallelism(4, "allow_pattern.db"));
                builder5.fallbackToDestructiveMigration();
                return (AllowPatternDatabase) builder5.build();
            case 6:
                Scope scope7 = (Scope) p1;
                ParametersHolder params7 = (ParametersHolder) p2;
                Context context3 = (Context) scope7.get(Helpers.checkAndGetClass(scope7, "$this$single", params7, "it", Context.class), null, null);
                AppScope schemaMigration = (AppScope) scope7.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
                // Unlike cases 2 to 5, this case also resolves AppScope before building,
                // for the callback registered below.
                RoomDatabase.Builder builder6 = Room.databaseBuilder(context3, RequestLogDatabase.class, "request_log.db");
                TaskDispatcher coroutineDispatcher7 = DispatcherRegistry.defaultDispatcher;
                Dispatchers appContext6 = Dispatchers.INSTANCE;
                appContext6.getClass();
                builder6.setQueryCoroutineContext(IoDispatcher.INSTANCE.limitedParallelism(4, "request_log.db"));
                builder6.fallbackToDestructiveMigration();
                // The callback gets the holder, which is filled with the built database below
                Ref.ObjectRef buttonHolder = new Ref.ObjectRef();
                TimedCleanupAction timedCleanupAction = new TimedCleanupAction(schemaMigration, buttonHolder, 2);
                builder6.addCallback(timedCleanupAction);
                // The holder is set only after build returns, so until then its element is null;
                // the value assigned is also the value returned.
                return (RequestLogDatabase) (buttonHolder.element = builder6.build());
            case 7:
                Scope scope8 = (Scope) p1;
                ParametersHolder params8 = (ParametersHolder) p2;
                // Cases 7 to 10 each pair one database type from cases 2 to 5 with Monitor.
                return new AdBlockEntityRepository((FilterListEntityDatabase) scope8.get(Helpers.checkAndGetClass(scope8, "$this$single", params8, "it", FilterListEntityDatabase.class), null, null), (Monitor) scope8.get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            case 8:
                Scope scope9 = (Scope) p1;
                ParametersHolder params9 = (ParametersHolder) p2;
                return new BlockPatternRepository((BlockPatternDatabase) scope9.get(Helpers.checkAndGetClass(scope9, "$this$single", params9, "it", BlockPatternDatabase.class), null, null), (Monitor) scope9.get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            case 9:
                Scope scope10 = (Scope) p1;
                ParametersHolder params10 = (ParametersHolder) p2;
                return new DomainRuleRepository((DomainRuleDatabase) scope10.get(Helpers.checkAndGetClass(scope10, "$this$single", params10, "it", DomainRuleDatabase.class), null, null), (Monitor) scope10.get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            case 10:
                Scope scope11 = (Scope) p1;
                ParametersHolder params11 = (ParametersHolder) p2;
                return new AllowPatternRepository((AllowPatternDatabase) scope11.get(Helpers.checkAndGetClass(scope11, "$this$single", params11, "it", AllowPatternDatabase.class), null, null), (Monitor) scope11.get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            case 11:
                Scope scope12 = (Scope) p1;
                ParametersHolder params12 = (ParametersHolder) p2;
                // Wraps the DataSource type built in case 1.
                return new WrappedValue((DataSource) scope12.get(Helpers.checkAndGetClass(scope12, "$this$single", params12, "it", DataSource.class), null, null));
            case 12:
                Scope scope13 = (Scope) p1;
                ParametersHolder params13 = (ParametersHolder) p2;
                // Built from PreferenceStore and FileDirectoryProvider, the same pair that opens
                // case 16.
                return new FileBackedPreferences((PreferenceStore) scope13.get(Helpers.checkAndGetClass(scope13, "$this$single", params13, "it", PreferenceStore.class), null, null), (FileDirectoryProvider) scope13.get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null));
            case 13:
                Scope scope14 = (Scope) p1;
                ParametersHolder params14 = (ParametersHolder) p2;
                // FileDirectoryProvider is the first dependency of cases 13, 17, 22 and 24, and a
                // later one in cases 12, 16 and 23.
                return new FileCacheSource((FileDirectoryProvider) scope14.get(Helpers.checkAndGetClass(scope14, "$this$single", params14, "it", FileDirectoryProvider.class), null, null));
            case 14:
                Scope scope15 = (Scope) p1;
                ParametersHolder params15 = (ParametersHolder) p2;
                Notifier notifier4 = (Notifier) scope15.get(Helpers.checkAndGetClass(scope15, "$this$single", params15, "it", Notifier.class), null, null);
                // This IoDispatcher comes from the scope, not from the IoDispatcher.INSTANCE that
                // the database cases use directly.
                IoDispatcher ioDispatcher3 = (IoDispatcher) scope15.get(Reflection.getOrCreateKotlinClass(IoDispatcher.class), null, null);
                AppScope schemaMigration2 = (AppScope) scope15.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
                // SendChannel is looked up by its raw class alone, with no element type or
                // qualifier, so whichever definition is indexed under SendChannel is injected.
                // AdBlockEntityRepository and StatesContext are the types built in cases 7 and 17.
                return new UpdateScheduler2(notifier4, ioDispatcher3, schemaMigration2, (HttpClientProvider) scope15.get(Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, null), (ConfigProvider) scope15.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (SendChannel) scope15.get(Reflection.getOrCreateKotlinClass(SendChannel.class), null, null), (AdBlockEntityRepository) scope15.get(Reflection.getOrCreateKotlinClass(AdBlockEntityRepository.class), null, null), (StatesContext) scope15.get(Reflection.getOrCreateKotlinClass(StatesContext.class), null, null), (Telemetry) scope15.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null));
            case 15:
                Scope scope16 = (Scope) p1;
                ParametersHolder params16 = (ParametersHolder) p2;
                // ConfigSource, resolved first, is also requested by case 18.
                return new ConfigLoader2((ConfigSource) scope16.get(Helpers.checkAndGetClass(scope16, "$this$single", params16, "it", ConfigSource.class), null, null), (ClockSource) scope16.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null));
            case 16:
                Scope scope17 = (Scope) p1;
                ParametersHolder params17 = (ParametersHolder) p2;
                // Needs the same AdBlockEntityRepository type as case 14, plus ScriptRepository,
                // which none of these branches builds.
                return new SyncCoordinator2((PreferenceStore) scope17.get(Helpers.checkAndGetClass(scope17, "$this$single", params17, "it", PreferenceStore.class), null, null), (FileDirectoryProvider) scope17.get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null), (Telemetry) scope17.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null), (ScriptRepository) scope17.get(Reflection.getOrCreateKotlinClass(ScriptRepository.class), null, null), (AdBlockEntityRepository) scope17.get(Reflection.getOrCreateKotlinClass(AdBlockEntityRepository.class), null, null));
            case 17:
                Scope scope18 = (Scope) p1;
                ParametersHolder params18 = (ParametersHolder) p2;
                // StatesContext is one of the types case 14 requests.
                return new StatesContext((FileDirectoryProvider) scope18.get(Helpers.checkAndGetClass(scope18, "$this$single", params18, "it", FileDirectoryProvider.class), null, null));
            case 18:
                Scope scope19 = (Scope) p1;
                ParametersHolder params19 = (ParametersHolder) p2;
                // Ten dependencies, the most of any branch. InjectionSources, DataSource,
                // ConfigHolder and SiteHolder are the types built in cases 22, 1, 23 and 24, so
                // all four must resolve for this one to succeed.
                return new AppCoordinator((ScriptRepository) scope19.get(Helpers.checkAndGetClass(scope19, "$this$single", params19, "it", ScriptRepository.class), null, null), (InjectionSources) scope19.get(Reflection.getOrCreateKotlinClass(InjectionSources.class), null, null), (DataSource) scope19.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (ConfigHolder) scope19.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null), (ConfigSource) scope19.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (SiteHolder) scope19.get(Reflection.getOrCreateKotlinClass(SiteHolder.class), null, null), (Telemetry) scope19.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null), (BrowsingSettings) scope19.get(Reflection.getOrCreateKotlinClass(BrowsingSettings.class), null, null), (StoreHolder2) scope19.get(Reflection.getOrCreateKotlinClass(StoreHolder2.class), null, null), (Notifier) scope19.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null));
            case 19:
                Scope scope20 = (Scope) p1;
                ParametersHolder params20 = (ParametersHolder) p2;
                // Nothing is resolved here. The two arguments are only null-checked, under the
                // labels the other cases pass to Helpers.checkAndGetClass.
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(params20, "it");
                return new DefaultModule();
            case 20:
                Scope scope21 = (Scope) p1;
                ParametersHolder params21 = (ParametersHolder) p2;
                // ConfigProvider is also requested by cases 14 and 23.
                return new ValidationStore((ConfigProvider) scope21.get(Helpers.checkAndGetClass(scope21, "$this$single", params21, "it", ConfigProvider.class), null, null));
            case 21:
                Scope scope22 = (Scope) p1;
                ParametersHolder params22 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(params22, "it");
                return new NoopModule();
            case 22:
                Scope scope23 = (Scope) p1;
                ParametersHolder params23 = (ParametersHolder) p2;
                return new InjectionSources((FileDirectoryProvider) scope23.get(Helpers.checkAndGetClass(scope23, "$this$single", params23, "it", FileDirectoryProvider.class), null, null));
            case 23:
                Scope scope24 = (Scope) p1;
                ParametersHolder params24 = (ParametersHolder) p2;
                // The IoDispatcher resolved first again comes from the scope rather than from
                // IoDispatcher.INSTANCE.
                return new ConfigHolder((IoDispatcher) scope24.get(Helpers.checkAndGetClass(scope24, "$this$single", params24, "it", IoDispatcher.class), null, null), (Notifier) scope24.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (FileDirectoryProvider) scope24.get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null), (ConfigProvider) scope24.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null));
            case 24:
                Scope scope25 = (Scope) p1;
                ParametersHolder params25 = (ParametersHolder) p2;
                return new SiteHolder((FileDirectoryProvider) scope25.get(Helpers.checkAndGetClass(scope25, "$this$single", params25, "it", FileDirectoryProvider.class), null, null));
            case 25:
                Scope scope26 = (Scope) p1;
                ParametersHolder params26 = (ParametersHolder) p2;
                // Resolved but not passed on
                AppPaths2 appPaths = (AppPaths2) scope26.get(Helpers.checkAndGetClass(scope26, "$this$single", params26, "it", AppPaths2.class), null, null);
                return new VideoSource();
            case 26:
                Scope scope27 = (Scope) p1;
                ParametersHolder params27 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope27, "$this$single");
                Intrinsics.checkNotNullParameter(params27, "it");
                return new NetworkModule();
            case 27:
                Scope scope28 = (Scope) p1;
                ParametersHolder params28 = (ParametersHolder) p2;
                return new DiagnosticsCollector((Context) scope28.get(Helpers.checkAndGetClass(scope28, "$this$single", params28, "it", Context.class), null, null), (Notifier) scope28.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (AppScope) scope28.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (CrashReportConfig) scope28.get(Reflection.getOrCreateKotlinClass(CrashReportConfig.class), null, null), (PreferencesHolder) scope28.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null));
            case 28:
                Scope scope29 = (Scope) p1;
                ParametersHolder params29 = (ParametersHolder) p2;
                // Begins with the same IoDispatcher, Notifier and AppScope types as case 14, then
                // adds RemoteConfigSource.
                return new RemoteConfig((IoDispatcher) scope29.get(Helpers.checkAndGetClass(scope29, "$this$single", params29, "it", IoDispatcher.class), null, null), (Notifier) scope29.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (AppScope) scope29.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (RemoteConfigSource) scope29.get(Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, null));
            default:
                Scope scope30 = (Scope) p1;
                ParametersHolder params30 = (ParametersHolder) p2;
                // Reached by id 29 and by any id outside 0 to 28, negatives included.
                return new DelegatingSource2((PreferenceStore) scope30.get(Helpers.checkAndGetClass(scope30, "$this$single", params30, "it", PreferenceStore.class), null, null));
        }
    }
}

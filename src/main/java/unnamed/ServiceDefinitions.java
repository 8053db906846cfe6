/*
 * Builds the objects a Koin module hands out, one per kind. invoke receives the resolving scope
 * and the call's parameters, switches on kind, fetches each dependency from the scope and
 * constructs the result. Kinds 0 through 28 each name a concrete class, and any other kind falls
 * to the default, which builds DefaultSettings. The cases do not call one another; instead they
 * form a graph through scope lookups. For example, kind 2 builds the LocalDataSource type that
 * kinds 0 and 1 look up, kind 21 opens the SiteSettingsDatabase that kinds 22 and 23 wrap, and
 * kind 22's SiteSettingsRepository is the type that kinds 19, 24, 25 and 26 request.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import org.koin.core.scope.Scope;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.prideto.berrybrowser.reading.db.ReadingListDatabase;
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceDefinitions extends LambdaBase implements Function2 {
   /**
    * Fixed at construction; each value from 0 to 28 selects one case of invoke, and any other
    * value selects the default.
    */
   public final int kind;

   /**
    * arity goes to LambdaBase; as a Function2, this lambda takes two arguments.
    */
   public ServiceDefinitions(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is the scope that dependencies are resolved from; p2 is passed only to the non-null
      // checks and to checkAndGetClass.
      Scope scope = (Scope)p1;
      ParametersHolder params = (ParametersHolder)p2;
      switch (this.kind) {
         case 0: {
            // checkAndGetClass guards scope and params under the names "$this$single" and "it" before
            // the lookup. If the scope holds something else for that class, the cast here throws.
            LocalDataSource source = (LocalDataSource)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", LocalDataSource.class), null, null);
            return new ReadingCache(source);
         }
         case 1: {
            // Only the first lookup in a case goes through checkAndGetClass, which also guards
            // scope and params; later lookups in the same case use Reflection.kotlinClass directly
            // because those guards have already run.
            Object store = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", PreferenceStore.class), null, null);
            LocalDataSource source = (LocalDataSource)scope.get(Reflection.kotlinClass(LocalDataSource.class), null, null);
            return new SyncCoordinator3((PreferenceStore)store, source);
         }
         case 2: {
            FileDirectoryProvider provider = (FileDirectoryProvider)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", FileDirectoryProvider.class), null, null);
            return new LocalDataSource(provider);
         }
         case 3: {
            NetworkClient client = (NetworkClient)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", NetworkClient.class), null, null);
            return new ApiService(client);
         }
         case 4: {
            ReadingListRepository repository = (ReadingListRepository)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", ReadingListRepository.class), null, null);
            return new ReadingListUseCase(repository);
         }
         case 5: {
            // Room database stored in the file read_it_later.db in the app's database directory,
            // built with the Context taken from the scope.
            RoomDatabase.Builder builder = Room.databaseBuilder((Context)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", Context.class), null, null), ReadingListDatabase.class, "read_it_later.db");
            CoroutineContext dispatcher = Dispatchers.getIO();
            // Queries run on the IO dispatcher but at most four at a time; the name labels this
            // limited view of the dispatcher.
            builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "read_it_later.db"));
            // When the schema version changes without a matching migration, Room drops and
            // recreates the tables, so stored rows are lost instead of the open failing.
            builder.fallbackToDestructiveMigration();
            // build returns without opening the file; Room opens it the first time it is used.
            return (ReadingListDatabase)builder.build();
         }
         case 6: {
            Object database = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", ReadingListDatabase.class), null, null);
            CacheLogger dispatchers = (CacheLogger)scope.get(Reflection.kotlinClass(CacheLogger.class), null, null);
            // Wraps the reading-list database from kind 5 together with the CacheLogger taken from
            // the scope.
            return new ReadingListRepository((ReadingListDatabase)database, dispatchers);
         }
         case 7: {
            // The $this$viewModel label only changes the name that appears in null-check messages
            // for this view model definition; the lookup itself matches the single cases.
            ReadingListRepository repository = (ReadingListRepository)scope.get(Helpers.checkAndGetClass(scope, "$this$viewModel", params, "it", ReadingListRepository.class), null, null);
            return new ReadingListViewModel(repository);
         }
         case 8: {
            FileDirectoryProvider provider = (FileDirectoryProvider)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", FileDirectoryProvider.class), null, null);
            return new SiteSettingsCache(provider);
         }
         case 9: {
            FileDirectoryProvider provider = (FileDirectoryProvider)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", FileDirectoryProvider.class), null, null);
            // Kinds 8 and 9 both take the FileDirectoryProvider type and wrap it in different
            // classes.
            return new ResourceStore2(provider);
         }
         case 10: {
            Object context = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", Context.class), null, null);
            FileDirectoryProvider provider = (FileDirectoryProvider)scope.get(Reflection.kotlinClass(FileDirectoryProvider.class), null, null);
            // SearchEngineList needs both the Context and the directory provider, and kinds 11 and
            // 12 then look it up.
            return new SearchEngineList((Context)context, provider);
         }
         case 11: {
            Object store = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", PreferenceStore.class), null, null);
            SearchEngineList helper = (SearchEngineList)scope.get(Reflection.kotlinClass(SearchEngineList.class), null, null);
            return new ReadingCoordinator((PreferenceStore)store, helper);
         }
         case 12: {
            SearchEngineList helper = (SearchEngineList)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SearchEngineList.class), null, null);
            return new ReadingMapper(helper);
         }
         case 13: {
            Object context = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", Context.class), null, null);
            Object checker = scope.get(Reflection.kotlinClass(ConnectivityChecker.class), null, null);
            Object eventBus = scope.get(Reflection.kotlinClass(EventBus.class), null, null);
            Object proxyConfig = scope.get(Reflection.kotlinClass(ProxyConfig.class), null, null);
            FileDirectoryProvider provider = (FileDirectoryProvider)scope.get(Reflection.kotlinClass(FileDirectoryProvider.class), null, null);
            // Five dependencies are fetched in the order context, checker, event bus, proxy
            // config, provider; the first one the scope cannot supply ends the call with the
            // scope's exception, and no BrowserController is built.
            return new BrowserController((Context)context, (ConnectivityChecker)checker, (EventBus)eventBus, (ProxyConfig)proxyConfig, provider);
         }
         case 14: {
            Object checker = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", ConnectivityChecker.class), null, null);
            SessionStore sessionStore = (SessionStore)scope.get(Reflection.kotlinClass(SessionStore.class), null, null);
            return new LocalSettings((ConnectivityChecker)checker, sessionStore);
         }
         case 15:
            // No dependencies here: the two checks only reject a null scope or null parameters
            // with Kotlin's null-parameter exception, as in kinds 16 and 18.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new DefaultLogger();
         case 16:
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new DefaultCache();
         case 17:
            // AssetLoader needs only the Context, which is taken through the guarded lookup.
            return new AssetLoader((Context)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", Context.class), null, null));
         case 18:
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new DefaultSearchProvider();
         case 19:
            // Service over the SiteSettingsRepository type built by kind 22.
            return new SiteSettingsService((SiteSettingsRepository)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SiteSettingsRepository.class), null, null));
         case 20:
            // Manager over the SiteSettingsCoordinator type built by kind 24.
            return new SiteSettingsManager((SiteSettingsCoordinator)scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SiteSettingsCoordinator.class), null, null));
         case 21: {
            Object context = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", Context.class), null, null);
            AppScope migration = (AppScope)scope.get(Reflection.kotlinClass(AppScope.class), null, null);
            // The AppScope is fetched before the builder exists, so a missing binding fails
            // before any database work starts.
            RoomDatabase.Builder builder = Room.databaseBuilder((Context)context, SiteSettingsDatabase.class, "site_settings.db");
            CoroutineContext dispatcher = Dispatchers.getIO();
            builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "site_settings.db"));
            builder.fallbackToDestructiveMigration();
            // the callback reaches the built database through the holder
            Ref.ObjectRef holder = new Ref.ObjectRef();
            // The int 3 selects the action's variant; the action gets the AppScope and the holder,
            // whose element is still null at this point.
            TimedCleanupAction cleanupAction = new TimedCleanupAction(migration, holder, 3);
            builder.addCallback(cleanupAction);
            // The built database goes into the holder before it is returned; Room opens the file
            // lazily on first use, so its callbacks run after this assignment and find the
            // instance.
            return (SiteSettingsDatabase)(holder.element = builder.build());
         }
         case 22: {
            Object database = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SiteSettingsDatabase.class), null, null);
            CacheLogger dispatchers = (CacheLogger)scope.get(Reflection.kotlinClass(CacheLogger.class), null, null);
            // Kinds 22 and 23 each wrap the same database type with the CacheLogger, and kind 24
            // then combines their two results.
            return new SiteSettingsRepository((SiteSettingsDatabase)database, dispatchers);
         }
         case 23: {
            Object database = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SiteSettingsDatabase.class), null, null);
            CacheLogger dispatchers = (CacheLogger)scope.get(Reflection.kotlinClass(CacheLogger.class), null, null);
            return new ZoomSettingsStore((SiteSettingsDatabase)database, dispatchers);
         }
         case 24: {
            Object dataSource = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SiteSettingsRepository.class), null, null);
            ZoomSettingsStore recordStore = (ZoomSettingsStore)scope.get(Reflection.kotlinClass(ZoomSettingsStore.class), null, null);
            // Combines the repository from kind 22 and the zoom store from kind 23; kind 20 then
            // looks up the result.
            return new SiteSettingsCoordinator((SiteSettingsRepository)dataSource, recordStore);
         }
         case 25: {
            SiteSettingsRepository dataSource = (SiteSettingsRepository)scope.get(Helpers.checkAndGetClass(scope, "$this$viewModel", params, "it", SiteSettingsRepository.class), null, null);
            // Kinds 25 and 26 both build an ItemDispatcher from the repository; only the kind
            // value tells them apart.
            return new ItemDispatcher(dataSource);
         }
         case 26: {
            SiteSettingsRepository dataSource = (SiteSettingsRepository)scope.get(Helpers.checkAndGetClass(scope, "$this$viewModel", params, "it", SiteSettingsRepository.class), null, null);
            return new ItemDispatcher(dataSource);
         }
         case 27: {
            Object appDatabase = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", AppDatabase.class), null, null);
            Object sessionRepository = scope.get(Reflection.kotlinClass(SessionRepository.class), null, null);
            Object tabRepository = scope.get(Reflection.kotlinClass(TabRepository.class), null, null);
            Analytics analytics = (Analytics)scope.get(Reflection.kotlinClass(Analytics.class), null, null);
            // Four dependencies, looked up in constructor order; only AppDatabase goes through the
            // guarded lookup.
            return new TabManager3((AppDatabase)appDatabase, (SessionRepository)sessionRepository, (TabRepository)tabRepository, analytics);
         }
         case 28: {
            Object sessionRepository = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", SessionRepository.class), null, null);
            Object store = scope.get(Reflection.kotlinClass(PreferenceStore.class), null, null);
            Telemetry telemetry = (Telemetry)scope.get(Reflection.kotlinClass(Telemetry.class), null, null);
            // The session repository, preference store and telemetry are fetched in that order and
            // passed in the same order.
            return new BookmarkSyncer((SessionRepository)sessionRepository, (PreferenceStore)store, telemetry);
         }
         default:
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Every kind outside 0 to 28, negative values included, ends up here.
            return new DefaultSettings();
      }
   }
}

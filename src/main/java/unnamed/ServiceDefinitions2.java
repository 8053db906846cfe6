/*
 * Builds one dependency object per call from a Koin Scope: h casts its first argument to Scope and
 * its second to ParametersHolder, and the index fixed at construction picks the branch. Each
 * branch resolves its inputs with Scope.get, always passing null for the qualifier and the
 * parameters, then calls a constructor or, for the two databases, configures and builds a Room
 * builder. Several branches ask for types that other branches return, such as SpeedDialDatabase,
 * QueryHistoryRepository and FileDataStore, so those lookups succeed only if the scope holds
 * definitions for them. Nothing is cached here; every call constructs a new object.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import java.util.ArrayList;

import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase;
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

// Builds one dependency definition from the scope; the index selects which one.
public final class ServiceDefinitions2 extends Lambda implements fl2 {

    /**
     * Fixed per instance; values 0 to 28 select a listed branch, and every other value, such as 29
     * or -1, falls through to the default branch that builds a TransitionDelegateHolder.
     */
    public final int index;

    /**
     * n goes to Lambda unchanged; only index decides what h builds.
     */
    public ServiceDefinitions2(final int n, final int index) {
        super(n);
        this.index = index;
    }

    /**
     * Each case gets its first dependency through DocumentFileBase.createViewModel, with the
     * labels "$this$single" or "$this$viewModel" and "it". Any further ones come through Reflection.getOrCreateKotlinClass
     * with the class alone. The casts throw ClassCastException if o, o2 or a returned value is not
     * the expected type.
     */
    @Override
    public final Object h(final Object o, final Object o2) {
        // In each branch all Scope.get calls run in source order before their results are cast and
        // handed to a constructor, so if a lookup throws, no later lookup or constructor in that
        // branch runs.
        switch (this.index) {
            case 0: {
                // The file name "speed_dial.db" is passed again to limitedParallelism below. Keep the two strings
                // equal when renaming.
                final Object value = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", Context.class), null, null);
                // Room.databaseBuilder creates a builder for a SpeedDialDatabase stored under the
                // file name "speed_dial.db" for the resolved Context.
                final RoomDatabase.Builder databaseBuilder = Room.databaseBuilder((Context) value, SpeedDialDatabase.class, "speed_dial.db");
                final CoroutineDispatcher instance = Dispatchers.getDefault();
                Dispatchers.getIO().getClass();
                // Room runs this database's queries on the IO dispatcher limited to at most 4
                // tasks at once; the second argument only names that limited view.
                databaseBuilder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "speed_dial.db"));
                // When no migration path exists between schema versions, Room drops and recreates
                // the tables, so stored speed-dial rows are lost on such an upgrade.
                databaseBuilder.fallbackToDestructiveMigration();
                // The cast fails if build() yields anything other than a SpeedDialDatabase.
                return (SpeedDialDatabase) databaseBuilder.build();
            }
            case 1: {
                // Takes the SpeedDialDatabase type that case 0 builds, plus a Monitor resolved
                // from the same scope.
                final Object value2 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", SpeedDialDatabase.class), null, null);
                return new SpeedDialRepository((SpeedDialDatabase) value2, (Monitor) ((Scope) o).get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            }
            case 2: {
                final Object value3 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", Context.class), null, null);
                return new PageCacheStore((Context) value3);
            }
            case 3: {
                // ItemRepository2 is also requested by case 12; both branches resolve it from the
                // same scope.
                final Object value4 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", ItemRepository2.class), null, null);
                return new ItemCache((ItemRepository2) value4);
            }
            case 4: {
                // RemoteConfig, SourceProvider and AutocompleteStore are passed to
                // SearchComponents in that order, whatever order the locals are declared in.
                final Object value5 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", RemoteConfig.class), null, null);
                final Object value6 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null);
                final Object value7 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(AutocompleteStore.class), null, null);
                final SourceProvider source = (SourceProvider) value6;
                final RemoteConfig preferenceStore = (RemoteConfig) value5;
                return new SearchComponents(preferenceStore, source, (AutocompleteStore) value7);
            }
            case 5: {
                // AutocompleteStore, which cases 4 and 6 also request, is the only input here.
                final Object value8 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", AutocompleteStore.class), null, null);
                return new AutocompleteHolder((AutocompleteStore) value8);
            }
            case 6: {
                // DependencyBundle3 receives its three inputs in lookup order: EventSink,
                // SettingsProvider, AutocompleteStore.
                final Object value9 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", EventSink.class), null, null);
                final Object value10 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
                final Object value11 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(AutocompleteStore.class), null, null);
                final SettingsProvider settingsProvider = (SettingsProvider) value10;
                final EventSink ioDispatcher = (EventSink) value9;
                return new DependencyBundle3(ioDispatcher, settingsProvider, (AutocompleteStore) value11);
            }
            case 7: {
                // Four lookups in a row, EventSink, PreferenceStore, FileDirectoryProvider and
                // NetworkClient, which ConfigFetcher receives in that same order.
                final Object value12 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", EventSink.class), null, null);
                final Object value13 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                final Object value14 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null);
                final Object value15 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null);
                final FileDirectoryProvider fileDirectoryProvider = (FileDirectoryProvider) value14;
                final PreferenceStore preferenceStore2 = (PreferenceStore) value13;
                final EventSink ioDispatcher2 = (EventSink) value12;
                return new ConfigFetcher(ioDispatcher2, preferenceStore2, fileDirectoryProvider, (NetworkClient) value15);
            }
            case 8: {
                final Object value16 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", Context.class), null, null);
                final Object value17 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
                // Context is fetched before AppScope. As in case 0, "search_query.db" is
                // repeated in the limitedParallelism call, and the two must stay equal.
                final RoomDatabase.Builder databaseBuilder2 = Room.databaseBuilder((Context) value16, QueryHistoryDatabase.class, "search_query.db");
                final CoroutineDispatcher instance2 = Dispatchers.getDefault();
                Dispatchers.getIO().getClass();
                // As in case 0, queries run on the IO dispatcher with at most 4 in parallel, and a
                // missing migration recreates the query-history tables.
                databaseBuilder2.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "search_query.db"));
                databaseBuilder2.fallbackToDestructiveMigration();
                // ref starts with a null element and is filled only by the assignment in the
                // return statement, so TimedCleanupAction, created before the database exists, can
                // reach the database through ref only after build() returns.
                final Ref.ObjectRef ref = new Ref.ObjectRef();
                // Added to the builder through addCallback before build() runs, so the action is already in place
                // when the database is built.
                databaseBuilder2.addCallback(new TimedCleanupAction((AppScope) value17, ref, 1));
                // The assignment stores the built database in ref and its value is what gets cast
                // and returned, so the callback and the caller hold the same instance.
                return (QueryHistoryDatabase) (ref.element = databaseBuilder2.build());
            }
            case 9: {
                // QueryHistoryDatabase, the type case 8 builds, is resolved before Monitor because
                // Java evaluates constructor arguments left to right.
                return new QueryHistoryRepository((QueryHistoryDatabase) ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", QueryHistoryDatabase.class), null, null), (Monitor) ((Scope) o).get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null));
            }
            case 10: {
                final Object value18 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", Context.class), null, null);
                // A new empty ArrayList is created on every call, so no two ReadOnlyItemList
                // instances built here share a list.
                return new ReadOnlyItemList((Context) value18, new ArrayList<>());
            }
            case 11: {
                final Object value19 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", QueryHistoryRepository.class), null, null);
                // Wraps the QueryHistoryRepository type that case 9 produces; case 13 asks for
                // both this type and QueryHistoryService.
                return new QueryHistoryService((QueryHistoryRepository) value19);
            }
            case 12: {
                // Cases 12 and 13 are the only ones that pass "$this$viewModel" rather than
                // "$this$single" to Helpers.checkAndGetClass; the lookup is the same Scope.get
                // call with null qualifier and parameters.
                final Object value20 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$viewModel", (ParametersHolder) o2, "it", FaviconManager.class), null, null);
                final Object value21 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(ItemRepository2.class), null, null);
                final FaviconManager faviconManager = (FaviconManager) value20;
                return new FaviconPresenter(faviconManager, (ItemRepository2) value21);
            }
            case 13: {
                // Six lookups, which SuggestionRepository2 takes in lookup order: PreferenceStore,
                // QueryHistoryRepository, QueryHistoryService, SuggestionCache, SourceProvider,
                // SuggestionSettings.
                final Object value22 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$viewModel", (ParametersHolder) o2, "it", PreferenceStore.class), null, null);
                final Object value23 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(QueryHistoryRepository.class), null, null);
                final Object value24 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(QueryHistoryService.class), null, null);
                final Object value25 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SuggestionCache.class), null, null);
                final Object value26 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null);
                final Object value27 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SuggestionSettings.class), null, null);
                final SourceProvider source2 = (SourceProvider) value26;
                final SuggestionCache suggestionCache = (SuggestionCache) value25;
                final QueryHistoryService db = (QueryHistoryService) value24;
                final QueryHistoryRepository persistence = (QueryHistoryRepository) value23;
                final PreferenceStore preferenceStore3 = (PreferenceStore) value22;
                return new SuggestionRepository2(preferenceStore3, persistence, db, suggestionCache, source2, (SuggestionSettings) value27);
            }
            case 14: {
                // Its three inputs, SwipeGestureList, SwipeGestureStore and SwipeGestureList2, are
                // the types that cases 15, 16 and 17 build, each from a FileDirectoryProvider.
                final Object value28 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", SwipeGestureList.class), null, null);
                final Object value29 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SwipeGestureStore.class), null, null);
                final Object value30 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(SwipeGestureList2.class), null, null);
                final SwipeGestureStore swipeGestureStore = (SwipeGestureStore) value29;
                final SwipeGestureList list = (SwipeGestureList) value28;
                return new SwipeGestureRepository(list, swipeGestureStore, (SwipeGestureList2) value30);
            }
            case 15: {
                // Cases 15 to 17 each construct their type from one FileDirectoryProvider lookup;
                // that type is also requested by cases 7, 23 and 28.
                final Object value31 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileDirectoryProvider.class), null, null);
                return new SwipeGestureList((FileDirectoryProvider) value31);
            }
            case 16: {
                final Object value32 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileDirectoryProvider.class), null, null);
                return new SwipeGestureStore((FileDirectoryProvider) value32);
            }
            case 17: {
                final Object value33 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileDirectoryProvider.class), null, null);
                return new SwipeGestureList2((FileDirectoryProvider) value33);
            }
            case 18: {
                // Notifier is also requested by cases 19 and 24; BookmarkRepository2 receives
                // source, store and notifier in lookup order.
                final Object value34 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", BookmarkSource.class), null, null);
                final Object value35 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(BookmarkStore.class), null, null);
                final Object value36 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
                final BookmarkStore bookmarkStore = (BookmarkStore) value35;
                final BookmarkSource bookmarkSource = (BookmarkSource) value34;
                return new BookmarkRepository2(bookmarkSource, bookmarkStore, (Notifier) value36);
            }
            case 19: {
                // SettingsStore5 takes EventSink, Notifier and FileProvider2 in the order they are
                // resolved.
                final Object value37 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", EventSink.class), null, null);
                final Object value38 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
                final Object value39 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(FileProvider2.class), null, null);
                final Notifier notifier = (Notifier) value38;
                final EventSink ioDispatcher3 = (EventSink) value37;
                return new SettingsStore5(ioDispatcher3, notifier, (FileProvider2) value39);
            }
            case 20: {
                // Cases 19 to 22 all resolve FileProvider2; case 22 also needs CacheSettings,
                // which case 24 requests as well.
                final Object value40 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileProvider2.class), null, null);
                return new CacheHolder((FileProvider2) value40);
            }
            case 21: {
                final Object value41 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileProvider2.class), null, null);
                return new ProviderWrapper((FileProvider2) value41);
            }
            case 22: {
                final Object value42 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileProvider2.class), null, null);
                final Object value43 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(CacheSettings.class), null, null);
                final FileProvider2 fileProvider2 = (FileProvider2) value42;
                return new CacheRepository(fileProvider2, (CacheSettings) value43);
            }
            case 23: {
                final Object value44 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileDirectoryProvider.class), null, null);
                return new AssetFileProvider((FileDirectoryProvider) value44);
            }
            case 24: {
                // Four inputs, passed to TabStateRepository2 in lookup order: TabStore,
                // CacheSettings, ClosedTabStore, Notifier.
                final Object value45 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", TabStore.class), null, null);
                final Object value46 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(CacheSettings.class), null, null);
                final Object value47 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(ClosedTabStore.class), null, null);
                final Object value48 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
                final Notifier notifier2 = (Notifier) value48;
                final ClosedTabStore closedTabStore = (ClosedTabStore) value47;
                final CacheSettings cacheSettings = (CacheSettings) value46;
                final TabStore tabStore = (TabStore) value45;
                return new TabStateRepository2(tabStore, cacheSettings, closedTabStore, notifier2);
            }
            case 25: {
                // Cases 25, 26 and 27 all need the FileDataStore type that case 28 builds from a
                // FileDirectoryProvider; here DataSourceProvider is resolved first and goes first
                // to DataSourcePair.
                final Object value49 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", DataSourceProvider.class), null, null);
                final Object value50 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(FileDataStore.class), null, null);
                final FileDataStore fileDataStore = (FileDataStore) value50;
                return new DataSourcePair((DataSourceProvider) value49, fileDataStore);
            }
            case 26: {
                final Object value51 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileDataStore.class), null, null);
                return new FileDataRepository((FileDataStore) value51);
            }
            case 27: {
                final Object value52 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", PreferenceStore.class), null, null);
                final Object value53 = ((Scope) o).get(Reflection.getOrCreateKotlinClass(FileDataStore.class), null, null);
                final FileDataStore fileDataStore2 = (FileDataStore) value53;
                return new DataSourceAdapter((PreferenceStore) value52, fileDataStore2);
            }
            case 28: {
                final Object value54 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", FileDirectoryProvider.class), null, null);
                return new FileDataStore((FileDirectoryProvider) value54);
            }
            default: {
                // Reached for any index outside 0 to 28, not only 29, so an unexpected index still
                // returns a TransitionDelegateHolder instead of failing.
                final Object value55 = ((Scope) o).get(Helpers.checkAndGetClass((Scope) o, "$this$single", (ParametersHolder) o2, "it", UserScriptRepository.class), null, null);
                return new TransitionDelegateHolder((UserScriptRepository)value55);
            }
        }
    }
}

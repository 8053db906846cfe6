/*
 * Builds dependency objects for a Koin container: each instance carries a kind code, and create
 * switches on it, resolves the collaborators it needs from the Scope passed as defParams, and
 * constructs one object. Kinds feed each other through the container: the Room databases of kinds
 * 8, 17 and 24 supply the stores of kinds 9, 10, 18 and 25, which in turn feed the loaders and
 * other objects further down. The params argument is never read. The container must be able to
 * resolve every type a kind asks for, since Koin's get throws when no definition matches.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.scope.Scope;

import java.util.ArrayList;

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase;
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase;
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase;

public final class FactoryDefinitionF extends AbstractCreator implements ScopedFactory {
    /**
     * Fixed at construction and the only input that decides which object create builds.
     */
    public final byte kind;

    /**
     * typeIndex is handed to AbstractCreator; only kind is read by create.
     */
    public FactoryDefinitionF(int typeIndex, byte kind) {
        super(typeIndex);
        this.kind = kind;
    }

    // Each kind builds one dependency from the objects resolved in the container.
    @Override
    public final Object create(Object defParams, Object params) {
        // Used by the single-lookup kinds; kinds with several lookups declare block-scoped locals
        // instead.
        Object resolvedDependency;

        // Kinds 0 to 28 each have a case. Any other kind, including a newly added number without a
        // case, builds a StringRepository. Every cast assumes defParams is a Koin Scope
        // and that each lookup returns the requested type; otherwise a ClassCastException follows.
        switch (kind) {
            case 0: {
                // Every lookup passes null for the qualifier and for the parameters, so each asks
                // for the unqualified definition of the requested class.
                Object resolvedContext = ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null);
                Object resolvedCertificatePinning = ((Scope) defParams).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
                Object resolvedEventSink = ((Scope) defParams).get(ReflectionHelper.createClass(EventSink.class), null, null);
                Object resolvedProtectedComponentBuilder2 = ((Scope) defParams).get(ReflectionHelper.createClass(FileStoreHelper.class), null, null);
                Object resolvedDataStore2 = ((Scope) defParams).get(ReflectionHelper.createClass(DirectorySource.class), null, null);
                Object resolvedRestoreBackupExport2 = ((Scope) defParams).get(ReflectionHelper.createClass(ExportRequest.class), null, null);
                // The six resolved values go to the constructor in the same order they were looked
                // up.
                return new BackupRestorer((Context) resolvedContext, (ConfigSource) resolvedCertificatePinning, (EventSink) resolvedEventSink, (FileStoreHelper) resolvedProtectedComponentBuilder2, (DirectorySource) resolvedDataStore2, (ExportRequest) resolvedRestoreBackupExport2);
            }
            case 1: {
                // Kinds 0, 1, 15, 21 and the default branch each ask the container for
                // ConfigSource.
                Object resolvedCertificatePinning = ((Scope) defParams).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
                Object resolvedPermissionStore = ((Scope) defParams).get(ReflectionHelper.createClass(PermissionStore.class), null, null);
                return new PermissionRequester((ConfigSource) resolvedCertificatePinning, (PermissionStore) resolvedPermissionStore);
            }
            case 2:
                // Kinds 2, 3, 5 and 16 take nothing from the container.
                return new DefaultProvider();
            case 3:
                return new NoOpImpl();
            case 4:
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null);
                return new ContextProvider((Context) resolvedDependency);
            case 5:
                return new ValueProvider3();
            case 6:
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(StateMachineHost.class), null, null);
                return new StateMachineAdapter((StateMachineHost) resolvedDependency);
            case 7:
                // The SettingsLoader built by kind 11 needs StateMachineHost and
                // ZoomSettingsStore, which kinds 9 and 10 build, and those both need the
                // SiteSettingsDatabase of kind 8.
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(SettingsLoader.class), null, null);
                return new SettingsApplier((SettingsLoader) resolvedDependency);
            case 8: {
                Object resolvedContext = ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null);
                // The same file name goes to the builder and to limitedParallelism.
                RoomDatabase.Builder builder = Room.databaseBuilder((Context) resolvedContext, SiteSettingsDatabase.class, "site_settings.db");
                // Queries on this database run on the IO dispatcher capped at four concurrent
                // tasks; the name passed to limitedParallelism labels that limited view.
                CoroutineDispatcher io = IoDispatcher.INSTANCE;
                CoroutineDispatcher query = Dispatchers2.DEFAULT;
                builder.setQueryCoroutineContext(io.limitedParallelism(4, "site_settings.db"));
                // When no migration path exists between schema versions, Room drops and recreates
                // the tables instead of failing to open, so stored rows are lost on such an
                // upgrade.
                builder.fallbackToDestructiveMigration();
                // This database registers DatabaseCallback2 with kind 3; kind 24 registers it with
                // kind 1, and kind 17 adds no callback.
                builder.addCallback(new DatabaseCallback2((byte) 3));
                // build() returns the database instance itself, which kinds 9 and 10 later look up
                // by its class.
                Object resolvedSiteSettingsDatabase = builder.build();
                return resolvedSiteSettingsDatabase;
            }
            case 9: {
                Object resolvedSiteSettingsDatabase = ((Scope) defParams).get(ReflectionHelper.createClass(SiteSettingsDatabase.class), null, null);
                Object resolvedCacheLogger = ((Scope) defParams).get(ReflectionHelper.createClass(CacheLogger.class), null, null);
                return new StateMachineHost((SiteSettingsDatabase) resolvedSiteSettingsDatabase, (CacheLogger) resolvedCacheLogger);
            }
            case 10: {
                Object resolvedSiteSettingsDatabase = ((Scope) defParams).get(ReflectionHelper.createClass(SiteSettingsDatabase.class), null, null);
                Object resolvedCacheLogger = ((Scope) defParams).get(ReflectionHelper.createClass(CacheLogger.class), null, null);
                return new ZoomSettingsStore((SiteSettingsDatabase) resolvedSiteSettingsDatabase, (CacheLogger) resolvedCacheLogger);
            }
            case 11: {
                // Kind 11 takes the objects of kinds 9 and 10 rather than the database directly;
                // the casts, not the local names, show the types held.
                Object resolvedSiteSettingsDatabase = ((Scope) defParams).get(ReflectionHelper.createClass(StateMachineHost.class), null, null);
                Object resolvedCacheLogger = ((Scope) defParams).get(ReflectionHelper.createClass(ZoomSettingsStore.class), null, null);
                return new SettingsLoader((StateMachineHost) resolvedSiteSettingsDatabase, (ZoomSettingsStore) resolvedCacheLogger);
            }
            case 12:
                // Cases 6 and 13 draw on the StateMachineHost from case 9; ModuleLoader binds 12 as BookmarkViewModel.
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(BookmarkRepository.class), null, null);
                return new BookmarkViewModel((BookmarkRepository) resolvedDependency);
            case 13:
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(StateMachineHost.class), null, null);
                return new ItemDispatcher((StateMachineHost) resolvedDependency);
            case 14: {
                Object resolvedSettingsStore = ((Scope) defParams).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
                Object resolvedPreferences = ((Scope) defParams).get(ReflectionHelper.createClass(SpeedDialDao.class), null, null);
                Object resolvedThumbnailSettings = ((Scope) defParams).get(ReflectionHelper.createClass(SpeedDialPreferences.class), null, null);
                Object resolvedSearchResults = ((Scope) defParams).get(ReflectionHelper.createClass(TabRepository.class), null, null);
                return new SpeedDialRepository((SettingsStore3) resolvedSettingsStore, (SpeedDialDao) resolvedPreferences, (SpeedDialPreferences) resolvedThumbnailSettings, (ContextHelper) resolvedSearchResults);
            }
            case 15: {
                Object resolvedHistoryStore = ((Scope) defParams).get(ReflectionHelper.createClass(SpeedDialDao.class), null, null);
                Object resolvedSettingsStore = ((Scope) defParams).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
                Object resolvedPreferences = ((Scope) defParams).get(ReflectionHelper.createClass(ItemProvider.class), null, null);
                return new SpeedDialSettings((SpeedDialDao) resolvedHistoryStore, (ConfigSource) resolvedSettingsStore, (ItemProvider) resolvedPreferences);
            }
            case 16:
                return new SimpleProvider();
            case 17: {
                Object resolvedContext = ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null);
                // Same setup as kind 8, on its own file and dispatcher name, without a callback.
                RoomDatabase.Builder builder = Room.databaseBuilder((Context) resolvedContext, SpeedDialDatabase.class, "speed_dial.db");
                CoroutineDispatcher io = IoDispatcher.INSTANCE;
                CoroutineDispatcher query = Dispatchers2.DEFAULT;
                builder.setQueryCoroutineContext(io.limitedParallelism(4, "speed_dial.db"));
                builder.fallbackToDestructiveMigration();
                Object resolvedSpeedDialDatabase = builder.build();
                return resolvedSpeedDialDatabase;
            }
            case 18: {
                // Kinds 9, 10, 18 and 25 each pair one database with the CacheLogger.
                Object resolvedSpeedDialDatabase = ((Scope) defParams).get(ReflectionHelper.createClass(SpeedDialDatabase.class), null, null);
                Object resolvedCacheLogger = ((Scope) defParams).get(ReflectionHelper.createClass(CacheLogger.class), null, null);
                return new SpeedDialDao((SpeedDialDatabase) resolvedSpeedDialDatabase, (CacheLogger) resolvedCacheLogger);
            }
            case 19:
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null);
                return new ContextHelper((Context) resolvedDependency);
            case 20:
                // Resolves and casts inline; the result matches the other single-lookup kinds.
                return new EngineListProvider((EngineList) ((Scope) defParams).get(ReflectionHelper.createClass(EngineList.class), null, null));
            case 21: {
                Object resolvedUrlShortcutRepository = ((Scope) defParams).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
                Object resolvedFaviconBruteForceStore = ((Scope) defParams).get(ReflectionHelper.createClass(ItemCatalog.class), null, null);
                // ReadOnlyItemList, built by kind 26, is also looked up by kinds 22 and 23.
                Object resolvedBoxFident = ((Scope) defParams).get(ReflectionHelper.createClass(ReadOnlyItemList.class), null, null);
                return new ItemCatalogReader((ConfigSource) resolvedUrlShortcutRepository, (ItemCatalog) resolvedFaviconBruteForceStore, (ReadOnlyItemList) resolvedBoxFident);
            }
            case 22:
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(ReadOnlyItemList.class), null, null);
                return new ItemListViewer((ReadOnlyItemList) resolvedDependency);
            case 23: {
                Object resolvedQueryRepository = ((Scope) defParams).get(ReflectionHelper.createClass(EventSink.class), null, null);
                Object resolvedMessagingDelegate = ((Scope) defParams).get(ReflectionHelper.createClass(QueryMatcher.class), null, null);
                Object resolvedPackageReceiver = ((Scope) defParams).get(ReflectionHelper.createClass(UserAgentSource.class), null, null);
                Object resolvedFrameConfig = ((Scope) defParams).get(ReflectionHelper.createClass(ReadOnlyItemList.class), null, null);
                return new SearchSuggestions((EventSink) resolvedQueryRepository, (QueryMatcher) resolvedMessagingDelegate, (UserAgentSource) resolvedPackageReceiver, (ReadOnlyItemList) resolvedFrameConfig);
            }
            case 24: {
                Object resolvedContext = ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null);
                RoomDatabase.Builder builder = Room.databaseBuilder((Context) resolvedContext, QueryHistoryDatabase.class, "search_query.db");
                CoroutineDispatcher io = IoDispatcher.INSTANCE;
                CoroutineDispatcher query = Dispatchers2.DEFAULT;
                builder.setQueryCoroutineContext(io.limitedParallelism(4, "search_query.db"));
                builder.fallbackToDestructiveMigration();
                // Callback kind 1 here, against 3 for the site settings database of kind 8.
                builder.addCallback(new DatabaseCallback2((byte) 1));
                Object resolvedQueryHistoryDatabase = builder.build();
                return resolvedQueryHistoryDatabase;
            }
            case 25: {
                // The SearchQueryStore built here is looked up by kind 27 and by the default
                // branch.
                Object resolvedQueryHistoryDatabase = ((Scope) defParams).get(ReflectionHelper.createClass(QueryHistoryDatabase.class), null, null);
                Object resolvedCacheLogger = ((Scope) defParams).get(ReflectionHelper.createClass(CacheLogger.class), null, null);
                return new SearchQueryStore((QueryHistoryDatabase) resolvedQueryHistoryDatabase, (CacheLogger) resolvedCacheLogger);
            }
            case 26:
                // A new empty ArrayList is created each time this kind runs, so instances never
                // share a list.
                return new ReadOnlyItemList((Context) ((Scope) defParams).get(ReflectionHelper.createClass(Context.class), null, null), new ArrayList());
            case 27:
                resolvedDependency = ((Scope) defParams).get(ReflectionHelper.createClass(SearchQueryStore.class), null, null);
                return new PagedListLoader((SearchQueryStore) resolvedDependency);
            case 28: {
                Object resolvedCacheLogger = ((Scope) defParams).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
                Object resolvedSearchQueryStore = ((Scope) defParams).get(ReflectionHelper.createClass(PreconnectHook.class), null, null);
                Object resolvedPagedListLoader = ((Scope) defParams).get(ReflectionHelper.createClass(EngineList.class), null, null);
                // No kind in this class builds ShortcutRepository, PreconnectHook or EngineList.
                return new ItemSelector((ShortcutRepository) resolvedCacheLogger, (PreconnectHook) resolvedSearchQueryStore, (EngineList) resolvedPagedListLoader);
            }
            default: {
                // Five lookups, each on a fresh cast of defParams, including the SearchQueryStore
                // of kind 25 and the PagedListLoader of kind 27.
                Object resolvedSiteSettingsDatabase = ((Scope) defParams).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
                Scope container = (Scope) defParams;
                Object resolvedCacheLogger = container.get(ReflectionHelper.createClass(SearchQueryStore.class), null, null);
                Scope paramsContainer = (Scope) defParams;
                Object resolvedSearchQueryStore = paramsContainer.get(ReflectionHelper.createClass(PagedListLoader.class), null, null);
                Scope defaultContainer = (Scope) defParams;
                Object resolvedPagedListLoader = defaultContainer.get(ReflectionHelper.createClass(RecentItems.class), null, null);
                Scope container2 = (Scope) defParams;
                Object resolvedRecentItems = container2.get(ReflectionHelper.createClass(ItemCatalog.class), null, null);
                Scope container3 = (Scope) defParams;
                Object resolvedFaviconLoader = container3.get(ReflectionHelper.createClass(AppLabelProvider.class), null, null);
                return new StringRepository((ConfigSource) resolvedSiteSettingsDatabase, (SearchQueryStore) resolvedCacheLogger, (PagedListLoader) resolvedSearchQueryStore, (RecentItems) resolvedPagedListLoader, (ItemCatalog) resolvedRecentItems, (AppLabelProvider) resolvedFaviconLoader);
            }
        }
    }
}

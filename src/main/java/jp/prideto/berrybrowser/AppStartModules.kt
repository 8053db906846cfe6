package jp.prideto.berrybrowser

import android.content.ClipboardManager
import androidx.room.Room
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.SettingsStore
import unnamed.SettingsStore3
import unnamed.SettingsStoreImpl
import unnamed.FragmentCreator
import unnamed.FragmentFactory
import unnamed.FragmentProvider
import unnamed.AppNavigator
import unnamed.AdBlockEngine
import unnamed.AdBlockStore
import unnamed.AppInitializer
import unnamed.AppScope
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.BottomSheetController
import unnamed.BrowserHelper
import unnamed.CacheLogger
import unnamed.Callback2
import unnamed.CoroutineScopeHolder
import unnamed.DownloadStore
import unnamed.BuildInfo
import unnamed.UserAgentCollection
import unnamed.UserAgentLoader
import unnamed.WebViewInfoRepository
import unnamed.ConfigRepository
import unnamed.AboutComponent
import unnamed.AboutService
import unnamed.ActivityResolver
import unnamed.DeviceInfoProvider
import unnamed.DownloadUriManager
import unnamed.DownloadUriProvider
import unnamed.EngineList
import unnamed.EventBus
import unnamed.EventSink
import unnamed.ExtrasAccessor
import unnamed.ExtrasProvider
import unnamed.FileCache
import unnamed.FileDirectoryProvider
import unnamed.j63
import unnamed.DirectorySource
import unnamed.GestureOverlay
import unnamed.LocaleManager2
import unnamed.LocaleStoreImpl
import unnamed.NoOpStub
import unnamed.Notifier
import unnamed.PreferencesHolder
import unnamed.ResolvedComponent
import unnamed.SearchEngineList
import unnamed.SpeedDialRepository
import unnamed.StartupContext
import unnamed.StartupDelegateImpl
import unnamed.StateSaverImpl
import unnamed.StoreController
import unnamed.StoreImpl
import unnamed.TabCallbacks
import unnamed.TabListCallback
import unnamed.TabTrayController
import unnamed.ThemeStore
import unnamed.UrlGroupHolder
import unnamed.UrlFilterImpl
import unnamed.SettingsHolder
import unnamed.TabThumbnailCache
import unnamed.ZoomSettings
import unnamed.SiteDataCache
import unnamed.HistoryStore
import unnamed.SessionSaver
import unnamed.UserScriptRepository
import unnamed.UserScriptStore
import unnamed.PatternStore
import unnamed.LogRepository
import unnamed.LogStoreImpl
import unnamed.TabEventDispatcher
import unnamed.SearchEngineStore
import unnamed.DefaultSearchEngineStore
import unnamed.UserAgentManager
import unnamed.ResourceStore
import unnamed.DefaultResourceStore
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase
import unnamed.UrlGroupViewModel
import unnamed.UserAgentStore
import unnamed.UserAgentStoreImpl
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import kotlinx.coroutines.Dispatchers
import unnamed.CookieRepository
import unnamed.CookieRepositoryApi
import unnamed.CookieSource
import unnamed.FileNameResolver
import unnamed.MimeTypeMapper
import unnamed.MimeTypeResolver
import unnamed.SettingsHolder3
import unnamed.SettingsOwner
import unnamed.WebStorageCleaner

/**
 * The process-wide pieces: the scope that start-up jobs run in, the event bus, the preference
 * files that AppContainer looks up, BerryBrowserApplication's AppInitializer, the HTTP client
 * and database of the download service, the app's named directories and the search engines kept in
 * their settings folder.
 */
fun utilModule(): Module = module {
    single<AppScope> { CoroutineScopeHolder() }
    single<EventSink> { EventBus() }
    single { PreferencesHolder(androidContext()) }
    single { AppInitializer(androidContext(), get<AppScope>()) }
    single { OkHttpClient() }
    // No file names this database's file; this is the class's own name in the
    // form the other databases' files take (user_script.db, site_settings.db).
    single {
        Room.databaseBuilder(androidContext(), DownloadFileDatabase::class.java, "download_file.db")
            .addMigrations(DownloadFileDatabase.MIGRATION_1_2)
            .build()
    }
    // j63: the type the Java modules' definitions resolve the directories under (FactoryDefinitionA, FactoryDefinitionB, BookmarkBeanFactory).
    single { FileCache(androidContext()) } binds arrayOf(FileDirectoryProvider::class, j63::class, DirectorySource::class, unnamed.DataStore::class)
    // the tabs' state files (ModuleLoader: FeatureBeanFactory 10 / 7), written when the window stops (e60), read when a stored tab is set up
    single { unnamed.FeatureBeanFactory(2, 10).invoke(this, it) as unnamed.TabFileStore } binds arrayOf(unnamed.FileSourceHolder::class, unnamed.StoreHandle::class)
    single { unnamed.FeatureBeanFactory(2, 7).invoke(this, it) as unnamed.CachedSource }
    // the bookmark-all dialog's recent folders (DependencyProvider8; the history selection's bookmark action), as its constructor takes them
    single { unnamed.ParentIdTracker(get(), get()) }
    // the download folder dialog's roots (SwitchingProvider 6; settings > download > download folder)
    single { unnamed.StorageRoots(androidContext()) }
    // the clear-data rows' flags dialog (PrivacyProvider 2; settings > privacy > clear data), as AppModules registers ServiceDefinitions 15,
    // and the window's SessionManager (its sessions screen), which AppModules binds to the same definition
    single { unnamed.ServiceDefinitions(2, 15).invoke(this, it) as unnamed.DefaultLogger } binds arrayOf(unnamed.LoggerDefaults::class, unnamed.SessionManager::class)
    // The Settings bean over the directories (FactoryDefinitionB kind 18's form): DownloadEnvironment.start(DownloadMeta)'s ExportCoroutine.
    // BrowserModuleInstaller binds it with Settings as secondary type: the downloads screen's Settings lookup (DependencyProvider2 2).
    single { unnamed.SettingsImpl(get()) } binds arrayOf(unnamed.Settings::class)
    single { SearchEngineList(androidContext(), get()) } bind EngineList::class
    // settings
    single { BuildInfo(androidContext()) }
    // AutoBackupWorker's two lookups (BackupScheduler, BackupConfig)
    single { jp.prideto.berrybrowser.settings.util.BackupManager(androidContext(), get()) } bind unnamed.AutoBackupManager::class
    single { unnamed.AppContainer.INSTANCE.appPrefs }
    single { UserAgentCollection(UserAgentLoader(get())) }
    single { WebViewInfoRepository(androidContext()) }
    single { ConfigRepository() }
    // the about screen's device-info and app-config lookups (AboutServiceProvider 0/2), the
    // open-with list of the URL-pattern dialog (OpenUrlPatternDialog injects it) and the download folder store.
    single { DeviceInfoProvider() } bind AboutComponent::class
    single<AboutService> { object : AboutService {} }
    single { ActivityResolver(androidContext()) }
    // the activity picker OpenUrlPatternDialog injects beside that list
    single { unnamed.PickActivityContract(androidContext()) }
    // the filter-list downloader's service (BrowserActivity.updateAdBlockFilters -> SubscriptionDownloader)
    single { unnamed.UpdateScheduler(get(), unnamed.Telemetry(), unnamed.FilterListFileProvider(get())) }
    // the filter-list loader's environment (restoreTabs hands BrowserViewModel.matcher to FilterListLoader2; Orchestrator asks
    // for it too): the lists' files (FilterListFileProvider, bound as FileSaver as ModuleLoader binds it) and the bus; the
    // log and local store, which the loader only hands on, where the container has them
    single { unnamed.FilterListFileProvider(get()) } bind unnamed.FileSaver::class
    single { unnamed.DependencyHolder(get(), getOrNull(), getOrNull(), get()) }
    single { DownloadUriManager(androidContext()) } binds arrayOf(DownloadUriProvider::class, unnamed.RecentUriStore::class)
    // the context the settings screens build their screen intents with (AdBlockProvider 1)
    single { AppNavigator(androidContext()) }
    // the property delegates the dialogs look up as FragmentCreator (DomainSettingsDialog, ActionDialog, ImageSearchDialogFragment) or FragmentProvider (AddBookmarkDialog)
    single { FragmentFactory() } binds arrayOf(FragmentCreator::class, FragmentProvider::class)
    // the text editor's clipboard (FileEditorDependencyProvider 0)
    single<ClipboardManager> { requireNotNull(androidContext().getSystemService(ClipboardManager::class.java)) }
    // the settings screens' intent factory (SettingsStore3: KoinServiceProvider 0, SpeedDialExplorerActivity) and site data
    // store (SettingsStore: PrivacyProvider 1, SiteDataProvider 0 cast it to SettingsStoreImpl), as FactoryDefinitionE 29 builds it
    single { SettingsStoreImpl(androidContext()) } binds arrayOf(SettingsStore::class, SettingsStore3::class, SettingsHolder3::class)
    // the WebView data beans over that holder (ModuleLoader 3: FeatureBeanFactory 24/25) and the web-storage list model on the
    // cleaner (ViewModelFactory 26/27 resolve it; ModuleLoader's factory); SiteDialogFragment/SiteDialogLazyProvider look them up
    single { CookieRepository(get()) } bind CookieRepositoryApi::class
    single { WebStorageCleaner(get()) } bind CookieSource::class
    factory { SettingsOwner(get()) }
    // what the window's DownloadEnvironment takes (BrowserActivity.downloadEnvironment): the file namer and the downloads
    // table, as BrowserModuleInstaller registers them (FactoryDefinitionB 25 and its room(): downloads.db, 4 IO readers);
    // the MIME map is DefinitionBlock 11's
    single { MimeTypeResolver() } bind MimeTypeMapper::class
    single { FileNameResolver(androidContext(), get()) }
    single {
        Room.databaseBuilder(androidContext(), DownloadsDatabase::class.java, "downloads.db")
            .setQueryCoroutineContext(Dispatchers.IO.limitedParallelism(4, "downloads.db"))
            .fallbackToDestructiveMigration()
            .build()
    }
    // the remote configuration (ModuleLoader: ServiceFactory4 28, bound as RemoteConfig + ConfigSource): BrowserActivity.remoteConfig
    // and the speed dial's initial-items loader read it; its IoDispatcher and RemoteConfigSource arguments have no members
    single { unnamed.RemoteConfig(unnamed.IoDispatcher(), get(), get(), object : unnamed.RemoteConfigSource {}) } bind unnamed.ConfigSource::class
    // the search settings screen's engine bean (SearchDelegateFactory, cast to ReadingMapper for its list), as ServiceDefinitions
    // 10/12 build it: ReadingMapper over DatabaseHelper(context, FileDirectoryProvider), which is the SearchEngineList single
    single { unnamed.ReadingMapper(get()) } bind unnamed.SearchDelegateFactory::class
    // the downloads screen's repository and storage (DependencyProvider2 1 / 4, ServiceLookup; its users cast to DownloadRepositoryImpl
    // or the environment: the row menu's resend): the
    // download environment over the beans BrowserActivity.downloadEnvironment takes
    single {
        unnamed.DownloadRepositoryImpl(androidContext(), get(), get(), get(), get(), get<DownloadsDatabase>().getDownloadDao())
    } binds arrayOf(unnamed.DownloadRepository::class, unnamed.DownloadStorage::class)
    // the log screens' store (SwitchingProvider 10/13 look up LogRepository; CoroutineTask4 20/27 collect LogStoreImpl.entries)
    single<LogRepository> { LogStoreImpl() }
    // the download preferences AppContainer holds (LazyComponentHolder's DependencyFactory 15): the downloads screen's
    // DownloadPreferences lookup (DependencyProvider2 6) and ServiceLookup's DownloadSettings
    single { unnamed.AppContainer.INSTANCE.downloadPreferences } bind unnamed.DownloadSettings::class
    // what ToolbarSettingsFragment's toolbarLayoutSupport gets (SwitchingProvider 17)
    factory { unnamed.ToolbarLayoutSupportImpl(androidContext()) }
    // the window's thumbnail saver (BrowserActivity.lazyDependencyU, used when a tab closes): the logger and the file store
    // BrowserModuleInstaller creates (FactoryDefinitionE 23, FactoryDefinitionB 8)
    single<unnamed.FileLogger> { unnamed.TimestampLogger() }
    single<unnamed.FileStore> { unnamed.FileStoreImpl() }
    // the window's search dialog (SearchDialogFragment, QuickSearchActivity's SearchDialogFragment2): the engine selector and
    // the suggestion view model as ModuleLoader 5 registers them (FactoryDefinitionF 28, ServiceDefinitions2 13, factories),
    // and what they take, from the program's own definitions: ServiceDefinitions2 8/9/11 (query history
    // database, repository, service), 7 (the trends source, ConfigFetcher over a NetworkClient), FeatureDefinitions 10 (the
    // suggestion API client), DataModuleDefinitions 29 (SearchPreconnector, bound as PreconnectHook as BrowserModuleInstaller
    // binds it) and the suggestion settings AppContainer holds
    single { unnamed.ServiceDefinitions2(2, 8).invoke(this, it) as jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase }
    single { unnamed.ServiceDefinitions2(2, 9).invoke(this, it) as unnamed.QueryHistoryRepository }
    single { unnamed.ServiceDefinitions2(2, 11).invoke(this, it) as unnamed.QueryHistoryService }
    single { unnamed.FeatureDefinitions(2, 10).invoke(this, it) as unnamed.SuggestionCache }
    single { unnamed.NetworkClient() }
    single<unnamed.SourceProvider> { unnamed.ServiceDefinitions2(2, 7).invoke(this, it) as unnamed.ConfigFetcher }
    single { unnamed.AppContainer.INSTANCE.suggestionSettings }
    single { unnamed.DataModuleDefinitions(2, 29.toByte()).invoke(this, it) as unnamed.SearchPreconnector } bind unnamed.PreconnectHook::class
    factory { unnamed.FactoryDefinitionF(2, 28.toByte()).invoke(this, it) as unnamed.ItemSelector }
    factory { unnamed.ServiceDefinitions2(2, 13).invoke(this, it) as unnamed.SuggestionRepository2 }
    // the file list screen's start folder (file/ FileListActivity, SwitchingProvider 7)
    single<unnamed.PreferenceStore2> { unnamed.PreferenceStoreImpl(androidContext()) }
    // the file-to-content-URI maker (FactoryDefinitionB's ShareIntentFactory, bound as FileUriProvider): the window's share
    // helper (BA.homeScreenShortcuts, TextShareHelper), which the link menu's handler (ContextMenuActionHandler) takes
    single { unnamed.ShareIntentFactory(androidContext()) } bind unnamed.FileUriProvider::class
    // the Java settings tree's browser screen's intents (BrowserSettingsFragment: ProviderFactory2 6): what the window makes
    // for this type (BrowserActivity.getDownloadStoreLazy)
    single<unnamed.IntentFactory> { unnamed.DataRepositoryImpl(androidContext()) }
    // the theme dialogs' applier (ThemeChoiceDialogFragment: SwitchingProvider 15), as FactoryDefinitionD 23 builds it
    single { unnamed.ThemeManager() }
    // the ad block settings screen's filter list sync (AdBlockProvider 0): FactoryDefinitionA 22 over the rule engine (12)
    single { unnamed.FactoryDefinitionA(2, 22.toByte()).invoke(this, it) as unnamed.RuleSync } bind unnamed.RuleSyncImpl::class
    single { unnamed.FactoryDefinitionA(2, 12.toByte()).invoke(this, it) as unnamed.RuleEngine }
    // the Java search settings screen's suggestion bean (BrowserSettingsFragment.SearchFragment, ProviderFactory2 5: its readers
    // cast it to SuggestionDelegateProvider for the sources): ServiceDefinitions2 5's AutocompleteHolder over the autocomplete
    // sources' store, which ServiceDefinitions2 10 builds (ReadOnlyItemList, bound as AutocompleteStore as kinds 4-6 read it)
    single { unnamed.ServiceDefinitions2(2, 10).invoke(this, it) as unnamed.ReadOnlyItemList } bind unnamed.AutocompleteStore::class
    single { unnamed.ServiceDefinitions2(2, 5).invoke(this, it) as unnamed.AutocompleteHolder } bind unnamed.SuggestionDelegateFactory::class
    // the import/export screen's settings file manager (ManagerProvider 3) and restore step (DependencyResolver 3): BackupRestorer2,
    // which ContentZipImporter restores through (its AppPaths2 has no member and no file creates one; its DataManager, which the
    // restore never calls, is looked up when first used: no live module builds AdBlockSetup, the one that implements it)
    single {
        unnamed.BackupRestorer2(androidContext(), object : unnamed.AppPaths2 {}, get(),
            object : unnamed.DataManager { override suspend fun setBlockingMode(mode: Int) = get<unnamed.DataManager>().setBlockingMode(mode) }, get())
    } binds
        arrayOf(unnamed.RestoreStep::class, unnamed.SettingsFileManager::class)
    // the import/export screen's app controller (ManagerProvider 0), which restarts the app after a settings restore, as
    // the Java start path's modules build it (AppModules: BaseDefinitions 19)
    single { unnamed.AppController() }
    // the import/export screen's history file manager (ManagerProvider 4), which its history export (UriExporter) runs over
    single { unnamed.HistoryFileManager(androidContext(), get(), get(), get()) }
    // the tab's berry://resources files and berry://internals pages (BrowserActivity.interceptors ->
    // TabWebViewClient.shouldInterceptRequest): BrowserModuleInstaller's FileAssetLoader (DataModuleDefinitions 25, bound as
    // AssetSource2) and DispatchFunction's InternalPages (ExtraDefinitionBlock 0), with what its constructor takes that no
    // started definition gives: the paths bean, the Context holder and the process-exit source its process page casts to
    // AppStartupReporter (DefinitionBlock 19's; its bus is the one bound as EventSink, its scope the app scope)
    single { unnamed.DataModuleDefinitions(2, 25.toByte()).invoke(this, it) as unnamed.FileAssetLoader } bind unnamed.AssetSource2::class
    single { unnamed.ExtraDefinitionBlock(2, 0).invoke(this, it) as unnamed.InternalPages } bind unnamed.InternalPageSource::class
    single { unnamed.AppPaths() }
    single { unnamed.ContextHolder(androidContext()) }
    single<unnamed.ProcessExitSource> { unnamed.AppStartupReporter(androidContext(), get<EventSink>() as EventBus, get(), get<AppScope>()) }
}

/**
 * What the built screens resolve: LocaleManager2 for every BaseActivity, built from the start-up
 * pieces that share the process scope and event bus (its Tracker, AccentColorResolver, is not built
 * and LocaleManager2 keeps none, so none is handed in); the intent extras reader of the gesture and
 * swipe screens; the empty Callback2 that the fragments fetch (the other graph binds NoOpStub); the
 * input-dialog builder that the preference dialogs fetch.
 */
fun pagerModule(): Module = module {
    single {
        val scope = get<AppScope>()
        val events = get<EventSink>()
        LocaleManager2(events, StartupDelegateImpl(scope, StateSaverImpl()), null, scope,
            StartupContext(scope, ResolvedComponent(events, StoreController(scope, StoreImpl()))), LocaleStoreImpl())
    }
    single<ExtrasProvider> { ExtrasAccessor() }
    single<Callback2> { NoOpStub() }
    single { UrlGroupHolder() } bind UrlGroupViewModel::class
    // window: what BrowserActivity looks up: the
    // bookmark store that its add-bookmark action saves pages to, the speed-dial data bean (its
    // SpeedDialStore) over speed_dial.db (StorageCleanupJob's name), and action 80's gesture switch.
    single { BookmarkRepository(androidContext()) } binds arrayOf(BookmarkStore::class, unnamed.CacheSettings::class)
    // speed_dial.db and user_script.db as the project builds them (ServiceDefinitions2 0, AppModuleDefinitions 1): a file
    // of an older version is made anew (fallbackToDestructiveMigration), as no migration names those versions
    single { unnamed.ServiceDefinitions2(2, 0).invoke(this, it) as SpeedDialDatabase }
    single { SpeedDialRepository(get(), CacheLogger()) }
    single { unnamed.PageCacheStore(androidContext()) }
    // the speed dial's (DialogPresenter's) stores: ServiceDefinitionBlock 3's AppDatabase, the SessionStore that the program
    // implements (FetchCoordinator: no definition creates it), and ModuleLoader's PreferenceStore (NetworkBeanFactory 9)
    single<unnamed.AppDatabase> { unnamed.DefaultIntentFactory() }
    single<unnamed.SessionStore> { unnamed.FetchCoordinator(get(), get(), unnamed.Telemetry()) }
    single { unnamed.AppContainer.INSTANCE.getPreferenceStore() }
    // the URL pattern entries (BrowserActivity.urlRules, the web settings screen), as ServiceDefinitions kind 2 builds them,
    // over the entries of the pattern screen's EntryList
    single { unnamed.LocalDataSource(get(), get<unnamed.EntryList>().items) }
    single { GestureOverlay(androidContext()) }
    // The internal log that every Notifier the tabs are handed is cast to (BindingConfigurer 16).
    single { AdBlockEngine() } bind Notifier::class
    // FilterListsActivity's context; the window calls no member on the other beans here.
    single<AdBlockStore> { object : AdBlockStore { override val context = androidContext() } }
    single<ThemeStore> { object : ThemeStore {} }
    single<TabTrayController> { object : TabTrayController {} }
    single<BottomSheetController> { object : BottomSheetController {} }
    // The download engine both download services cast this bean to (FactoryDefinitionB 22's form), with the
    // MimeLookup it takes (BrowserModuleInstaller binds MimeLookup2 under it) and utilModule's DownloadSettings.
    single<DownloadStore> { unnamed.DownloadTaskRegistry(androidContext(), get(), get()) }
    single { unnamed.MimeLookup2() } bind unnamed.MimeLookup::class
    single<UserAgentStore> { UserAgentStoreImpl() }
    single<TabListCallback> { object : TabListCallback {} }
    single<BrowserHelper> { object : BrowserHelper {} }
    // The tabs' callbacks that TabManager hands every BrowserTab (windowModule, WindowModules.kt).
    single<TabCallbacks> { object : TabCallbacks {} }
    // window stores
    single { UrlFilterImpl() }
    single { ZoomSettings() }
    single { SiteDataCache(get()) }
    single { HistoryStore(get()) }
    single { SessionSaver(get(), get()) }
    // the window's speed-dial add (action 60) and its hand-over to another browser (actions 144/145)
    single<unnamed.SpeedDialHolder> { unnamed.SpeedDialHolderImpl() }
    single<unnamed.BrowserConfig> { unnamed.ExternalBrowserConfig() }
    single { unnamed.AppModuleDefinitions(2, 1).invoke(this, it) as UserScriptDatabase } bind
        jp.prideto.berrybrowser.userscript.repository.UserScriptDatabase::class
    single { UserScriptRepository(get(), CacheLogger()) }
    single { UserScriptStore(get(), get()) }
    single { PatternStore() }
    single { TabEventDispatcher(get()) }
    // window stores: the tabs' thumbnail store (files in the "thumbnail" directory, work in the
    // process lifecycle) and the user agents the window switches tabs between
    single<SearchEngineStore> { DefaultSearchEngineStore(ProcessLifecycleOwner.get(), get()) }
    single { UserAgentManager(androidContext()) }
    single<ResourceStore> { DefaultResourceStore(androidContext()) }
    // the window's in-memory tab thumbnails, sized by the tab settings' thumbnail cache size
    single { TabThumbnailCache(SettingsHolder.tabSettings().thumbnailCacheSize) }
    // DownloadJobService / DownloadService (receiverLazy, jobHandlerLazy): the page's downloads from API 34
    factory<unnamed.ReceiverHolder> { unnamed.DownloadJobReceivers(androidContext()) }
    single<unnamed.DownloadStateHandler> { unnamed.DownloadRowStates(get<DownloadsDatabase>().getDownloadDao()) }
    // the Context holder the download/ui downloads screen binds the download service with: ModuleLoader branch 1's
    // FactoryDefinitionF 4 (a ContextProvider over the app context), a single there
    single { unnamed.FactoryDefinitionF(2, 4.toByte()).invoke(this, it) as unnamed.ContextProvider }
    // A new tab's user agent and the window's language provider (TabManagerBridge.setupTab, BA.languageProvider):
    // DispatchFunction's UserAgentProvider definition (DefinitionBlock 8), bound as UserAgentSource
    single { unnamed.UserAgentProvider(androidContext(), get(), get()) } bind unnamed.UserAgentSource::class
    // the web sheet's web view factory (BottomWebDialog's client lazy: ServiceProvider3 0/2; the twin sheet's controller
    // takes it as `factory`, TabManagerBridge 18): the tabs' DefaultWebViewFactory
    single { unnamed.DefaultWebViewFactory() } bind unnamed.ServicePreferences::class
    // the speed dial list's two pickers (SpeedDialInitializer 6/7; also BrowserSettingsFragment, DialogHost2): the
    // application picker as BrowserModuleInstaller kind 11 registers it (FactoryDefinitionE 9, bound as SettingsStore4)
    // and the action picker as ActionModules' factory does (a new one per look-up)
    single { unnamed.FactoryDefinitionE(2, 9).invoke(this, it) as unnamed.SelectApplicationContract } bind unnamed.SettingsStore4::class
    factory { unnamed.ActivityResultContract2() }
    // the speed dial's edit dialog saves through SpeedDialDao (KoinServiceLookup 6), as FeatureDefinitions kind 1 builds it
    single { unnamed.SpeedDialDao(get(), CacheLogger()) }
    // TabDialogFragment's theme (themeLazy's Tracker): the resolver DefinitionBlock 3 creates; TabSearchFragment's (ThemeResolver)
    single<unnamed.Tracker> { unnamed.AccentColorResolver() } binds arrayOf(unnamed.ThemeResolver::class)
    // TabDialogFragment's tab filter (TabDialogLazyInitializer 2): the title normal form FactoryDefinitionE 27 hands out
    single<unnamed.TitleNormalizerSource> { unnamed.TitleNormalizer }
    // WebStorageActivity's launch extra (its scope's LaunchFactory): DispatchFunction's ActivityRequestFactory (DefinitionBlock 4)
    single { unnamed.ActivityRequestFactory() } bind unnamed.LaunchFactory::class
    // the URL pattern screen's list (PatternFragment's view model), which the window's urlRules (LocalDataSource) read:
    // DataModuleDefinitions 18, loaded from its file when first looked up (no built line loads it: reloadFromSource)
    single { unnamed.EntryList(get<unnamed.DataStore>()).also { kotlinx.coroutines.runBlocking { it.reloadFromSource() } } }
    // the resources screen's view model (ResourceFragment, berry://resources): BrowserModuleInstaller's TaskRunner3 (DataModuleDefinitions 24)
    single { unnamed.TaskRunner3(get()) } bind unnamed.RemoteApi::class
    // the window's URL navigation handler (BrowserActivity.navigationHandler) takes it; member-less, nothing implements it
    single<unnamed.ComponentLoader> { object : unnamed.ComponentLoader {} }
    // settings_impl SettingsActivity's start from a berry://settings URL (SettingsLazyInit 4): the root holder it checks
    // is a RootProvider, the one class the project names for it (member-less; no file implements RootHolder otherwise)
    single<unnamed.RootHolder> { unnamed.RootProvider() }
    // the screen observer its fragment changes read (SettingsLazyInit 2, SettingsScreenTracker): ModuleLoader branch 0's
    // NoOpImpl (FactoryDefinitionF 3), bound as NoOpContract, the ScreenObserver the lazy value is looked up as
    single { unnamed.FactoryDefinitionF(2, 3.toByte()).invoke(this, it) as unnamed.NoOpImpl } binds
        arrayOf(unnamed.NoOpContract::class, unnamed.ScreenObserver::class)
    // the action picker's search state (SelectActionFragment's ViewModelFactory 19/20): ModuleLoader's factory (FactoryDefinitionA 10)
    factory { unnamed.SearchQueryState() }
    // the text-processor allow list (TextProcessorFragment's viewModelLazy: KoinTripleProvider 2 looks up MarkerSet), as
    // ModuleLoader branch 25 registers it (BookmarkBeanFactory 8: ComponentNameSet over the file store, also bound as MarkerSet)
    single { unnamed.ComponentNameSet(get()) } bind (unnamed.MarkerSet::class as kotlin.reflect.KClass<Any>)
    // the flags screen's store (FlagsFragment's model: FlagsModelFactory 1), as DispatchFunction registers it (DefinitionBlock 24)
    single { unnamed.WebFeatureFlags(get()) }
    // settings_impl SettingsActivity's action editors and row summaries (actionContext: SwitchProvider 17 reads
    // SettingsLazyInit 3): ModuleLoader's ProviderHolder2 (FactoryDefinitionA 7) over its Registry (FactoryDefinitionA 9)
    single { unnamed.ProviderHolder2(get()) }
    single { unnamed.Registry() }
    // the Kotlin download service's downloaders (downloader/service/DownloadService.kt: inject<DownloaderFactory>): the app's
    // storage and its OkHttpClient
    single { unnamed.DownloaderFactory(androidContext(), get()) }
    // the swipe editors' dialog presenter (their Koin Initializer: SwipeActionProvider 1/4/7 -> ContextLongClickListener's
    // rename, ScopedServiceProvider2 0/2 -> MenuActionListener 1's): ActionDialogPresenter, the one class that implements it,
    // over its constructor's types; BaseWrapper and ActionResolver: nothing implements or registers them (read only by the
    // layouts action's editor), and the dialog manager is the one SettingsDialogPresenter (no file creates it)
    single { unnamed.ActionDialogPresenter(get(), get(), getOrNull(), getOrNull(), unnamed.DefaultSettingsDialogPresenter()) } bind unnamed.Initializer::class
}

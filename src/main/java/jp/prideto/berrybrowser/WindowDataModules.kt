package jp.prideto.berrybrowser

import androidx.room.Room
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.CacheLogger
import unnamed.FaviconRepository
import unnamed.FileChooserCallbackHolder
import unnamed.HistoryRecorder
import unnamed.HistoryRepository
import unnamed.MimeTypeResolver
import unnamed.SiteSettingsRepository
import unnamed.SiteViewModel
import unnamed.BookmarkViewModel
import unnamed.ItemSelectionTracker
import unnamed.AppScope
import unnamed.SuggestionViewModel
import unnamed.TitleNormalizer
import unnamed.ZoomSettingsStore

/**
 * The browser window's data beans that other screens use as well:
 * screens look them up (the favicon service: tab/bookmark lists and dialogs; SiteViewModel: SiteDialogFragment
 * through ViewModelFactory; the zoom store, history and site-settings tables), so BerryBrowserApplication loads them at start.
 * The window's page settings helper keeps text zoom per host in site_settings.db (built as ServiceDefinitions 21 builds it).
 * The tabs' clients record visited pages through the window's history recorder (its lookup index 14) over history.db (as
 * DataModuleDefinitions 9 builds it, with TimedCleanupAction's kind 0 as its open callback), and hand a page's file chooser
 * callback to the window's holder (index 9) while the picker is open: one holder a window. Page icons are saved into
 * favicons.db (DataModuleDefinitions 0's name).
 */
fun windowDataModule(): Module = module {
    // site_settings.db as ServiceDefinitions 21 builds it: its open callback (TimedCleanupAction 3) drops site settings and
    // zoom rows older than 90 days
    single { unnamed.ServiceDefinitions(2, 21).invoke(this, it) as SiteSettingsDatabase }
    // the per-host zoom table of site_settings.db, as ModuleLoader 3 / AppModules register it (FactoryDefinitionF, ServiceDefinitions look it up)
    single { ZoomSettingsStore(get(), CacheLogger()) }
    // history.db's open callback drops the visits older than the kept days (history_retention_days): TimedCleanupAction 0,
    // built as ServiceFactory4 builds request_log.db's (the holder gets the database after build())
    single {
        val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        Room.databaseBuilder(androidContext(), HistoryDatabase::class.java, "history.db")
            .fallbackToDestructiveMigration(true)
            .addCallback(unnamed.TimedCleanupAction(get(), holder, 0))
            .build().also { holder.element = it }
    }
    single { HistoryRepository(get(), CacheLogger()) }
    single { HistoryRecorder(get()) }
    factory { FileChooserCallbackHolder(MimeTypeResolver()) }
    single {
        FaviconRepository(
            Room.databaseBuilder(androidContext(), FaviconDatabase::class.java, "favicons.db").fallbackToDestructiveMigration(true).build(),
            CacheLogger(),
        )
    }
    // the favicon service that list adapters and BrowserCoroutineTask 17 look up as FaviconManager: adBlockModule's ThumbnailOwner
    // (a FaviconLoaderImpl)
    // the site list's view model (ViewModelFactory 0x17: SiteFragment and its site dialog) over the stored site settings, as
    // AppModules registers the repository (ServiceDefinitions 22)
    // its query log hands each entry to the Monitor (DbQueryLogger), which the Java site settings' count collectors read
    single { SiteSettingsRepository(get(), CacheLogger(get<unnamed.Monitor>())) }
    viewModel { SiteViewModel(get()) }
    // the cookie list's view model (CookieFragment, ViewModelFactory 2/3) and its repository: BrowserModuleInstaller 12's
    // definitions (FactoryDefinitionE 12/13)
    single { unnamed.ScriptSearchRepository() }
    viewModel { unnamed.ScriptSearchViewModel(get(), get()) }
    // the bookmark screen's view model (BookmarkFragment through ViewModelFactory 0/1), as ModuleLoader registers it (FactoryDefinitionF 12)
    viewModel { BookmarkViewModel(get()) }
    // the history screen's view model (HistoryFragment's ViewModelProducer 5/6) over the history repository; no definition
    // elsewhere creates it
    viewModel { unnamed.HistoryViewModel(get()) }
    // the download/ui downloads list's view model (DownloadsFragment, ViewModelFactory 4) over the downloads table's
    // repository (DownloadsDao); no definition elsewhere creates it
    viewModel { unnamed.FilterViewState(get()) }
    // the bookmark screens' recent-folder tracker (BookmarkFragment's prefs, BookmarkEditDialog), as ModuleLoader registers
    // BookmarkBeanFactory 5: over the app's directories, in the process-wide scope (no definition names another CoroutineScope);
    // its stored recent folders and last folder read back when first looked up (preloadSelection), as the swipe lists are
    single { ItemSelectionTracker(get(), get<AppScope>()).also { kotlinx.coroutines.runBlocking { it.preloadSelection() } } }
    // the folder picker's view model (BookmarkPickerFragment, PickBookmarkActivity), as ModuleLoader registers BookmarkBeanFactory 6
    // (its title source is the TitleNormalizer that BrowserModuleInstaller binds as TitleNormalizerSource)
    viewModel { SuggestionViewModel(get(), TitleNormalizer) }
    // the site settings list's view model (SiteSettingsFragment, ViewModelFactory 24/25), as ServiceDefinitions 25/26 define it
    viewModel { unnamed.ItemDispatcher(get()) }
    // the reading list (a link's action 175 saves into it, BA.adBlockLazy's launcher, ReadingListFragment): read_it_later.db as
    // DataModuleDefinitions 21 builds it, its repository (22) and the list screen's view model (23; ViewModelFactory 13)
    single {
        Room.databaseBuilder(androidContext(), jp.prideto.berrybrowser.reading.db.ReadingListDatabase::class.java, "read_it_later.db")
            .fallbackToDestructiveMigration(true)
            .build()
    }
    single { unnamed.ReadingListRepository(get(), CacheLogger()) }
    viewModel { unnamed.StateViewModel(get()) }
    // the user script editor's view model (UserScriptEditorActivity through SwitchingProvider 19) over the scripts' repository,
    // as AppModuleDefinitions 3 builds its state (ScriptStateHolder)
    viewModel { unnamed.UserScriptEditorViewModel(get()) }
    // the stroke gestures' store (GestureActivity's list, GestureHistoryFragment, the gesture details screen) and its two
    // holders, as BrowserModuleInstaller registers them (DataModuleDefinitions 4, 5, 6); the store read when first looked up
    single { (unnamed.DataModuleDefinitions(2, 4.toByte()).invoke(this, it) as unnamed.SessionItemList).also { kotlinx.coroutines.runBlocking { it.loadItems() } } }
    single { unnamed.DataModuleDefinitions(2, 5.toByte()).invoke(this, it) as unnamed.LazyHolder2 }
    single { unnamed.DataModuleDefinitions(2, 6.toByte()).invoke(this, it) as unnamed.WrapperHolder }
    // the one-finger swipe list (SwipeActivity's SwipeFragment looks it up as PrimarySwipeCollection), as ServiceDefinitions2 15
    // builds it over the app's directories; read from its file when first looked up, as the URL pattern list (EntryList) is
    single { unnamed.SwipeGestureList(get<unnamed.FileDirectoryProvider>()).also { kotlinx.coroutines.runBlocking { it.reload() } } } bind unnamed.PrimarySwipeCollection::class
    // the two- and three-finger swipe lists (SwipeFragment's Secondary/TertiarySwipeCollection), as ServiceDefinitions2
    // 16 and 17 build them beside 15's one-finger list; each read from its file when first looked up, as the one-finger list is
    single { unnamed.SwipeGestureStore(get<unnamed.FileDirectoryProvider>()).also { kotlinx.coroutines.runBlocking { it.reload() } } } bind unnamed.SecondarySwipeCollection::class
    single { unnamed.SwipeGestureList2(get<unnamed.FileDirectoryProvider>()).also { kotlinx.coroutines.runBlocking { it.loadItems() } } } bind unnamed.TertiarySwipeCollection::class
}

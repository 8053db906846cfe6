package jp.prideto.berrybrowser

import androidx.room.Room
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.BrowserNavigator
import unnamed.BrowserPermissionManager
import unnamed.BrowserViewFactory
import unnamed.CacheLogger
import unnamed.DefaultWebViewFactory
import unnamed.FaviconLoaderImpl
import unnamed.FaviconManager
import unnamed.FaviconRepository
import unnamed.FileChooserCallbackHolder
import unnamed.HistoryRecorder
import unnamed.HistoryRepository
import unnamed.LazyViewModel
import unnamed.MimeTypeResolver
import unnamed.ModifierChain
import unnamed.TabManager
import unnamed.ZoomSettingsStore
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import org.koin.androidx.viewmodel.dsl.viewModel
import unnamed.DownloadsDao
import unnamed.EntrySaver
import unnamed.EntryStore
import unnamed.ForegroundRequestDispatcher
import unnamed.SiteSettingsRepository
import unnamed.SiteViewModel

/**
 * The browser window's beans whose classes build only with BrowserActivity (BerryBrowserApplication
 * loads it beside utilModule/pagerModule once they do). TabManager's host is the window itself, as in
 * BrowserProviderFactory kind 9, so the window looks it up with its own instance as the parameter;
 * its tabs' Notifier is the internal log and TabCallbacks/SpeedDialSource are looked up as well.
 * DispatcherActivity fetches the navigator that opens text in the window. The window's page settings helper keeps
 * text zoom per host in site_settings.db (built as FactoryDefinitionF 8 builds it; its callback kind 3 is in no file).
 * The tabs' clients record visited pages through the window's history recorder (its lookup index 14) over history.db
 * (built as DataModuleDefinitions 9 builds it; its callback kind 0 is in no file), and hand a page's file chooser
 * callback to the window's holder (index 9) while the picker is open: one holder a window. The web permission prompts
 * show dialogs and ask the system through the window, so the window looks its permission manager up with itself as
 * the parameter; page icons are saved into favicon.db.
 */
fun windowModule(): Module = module {
    // window
    factory { (activity: BrowserActivity) ->
        TabManager(activity, ModifierChain(activity, 8.toByte()), BrowserViewFactory(get(), activity), DefaultWebViewFactory(),
            get(), get(), false)
    }
    single { BrowserNavigator(androidContext()) }
    single {
        Room.databaseBuilder(androidContext(), SiteSettingsDatabase::class.java, "site_settings.db")
            .fallbackToDestructiveMigration(true)
            .build()
    }
    single { LazyViewModel(get(), get()) }
    // the per-host zoom table of site_settings.db, as ModuleLoader 3 / AppModules register it (FactoryDefinitionF, ServiceDefinitions look it up)
    single { ZoomSettingsStore(get(), CacheLogger()) }
    single {
        Room.databaseBuilder(androidContext(), HistoryDatabase::class.java, "history.db")
            .fallbackToDestructiveMigration(true)
            .build()
    }
    single { HistoryRepository(get(), CacheLogger()) }
    single { HistoryRecorder(get()) }
    factory { FileChooserCallbackHolder(MimeTypeResolver()) }
    factory { (activity: BrowserActivity) -> BrowserPermissionManager(activity, get()) }
    single {
        FaviconRepository(
            Room.databaseBuilder(androidContext(), FaviconDatabase::class.java, "favicon.db").fallbackToDestructiveMigration(true).build(),
            CacheLogger(),
        )
    }
    // the favicon service that list adapters and BrowserCoroutineTask 17 look up (FaviconLoaderImpl is its only implementation)
    single<FaviconManager> { FaviconLoaderImpl(get()) }
    // the downloads table's repository (the window's link navigator, lazyDependencyC0), as FactoryDefinitionB 25 builds it
    single { DownloadsDao(get<DownloadsDatabase>(), CacheLogger()) }
    // the download restarter the downloads screen saves rows through (DownloadsFragment.getSettings(), DependencyProvider2 2;
    // decision 86): EntrySaver over a download environment of the graph's beans (it casts it to ForegroundRequestDispatcher)
    single<EntryStore> {
        EntrySaver(androidContext(), ForegroundRequestDispatcher(androidContext(), get(), get(), get(), get(), get<DownloadsDatabase>().getDownloadDao()))
    }
    // the site list's view model (ViewModelFactory 0x17: SiteFragment and its site dialog) over the stored site settings, as
    // AppModules registers the repository (ServiceDefinitions 22)
    single { SiteSettingsRepository(get(), CacheLogger()) }
    viewModel { SiteViewModel(get()) }
}

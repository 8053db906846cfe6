package jp.prideto.berrybrowser

import jp.prideto.berrybrowser.browser.BrowserActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf
import unnamed.DialogPresenter
import unnamed.PageRepository
import unnamed.SpeedDialSource
import unnamed.BrowserNavigator
import unnamed.BrowserPermissionManager
import unnamed.BrowserViewModel
import unnamed.BrowserViewFactory
import unnamed.CacheLogger
import unnamed.DefaultWebViewFactory
import unnamed.LazyViewModel
import unnamed.ModifierChain
import unnamed.ResourceInterceptor
import unnamed.TabManager
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import unnamed.DownloadsDao
import unnamed.EntrySaver
import unnamed.EntryStore
import unnamed.ForegroundRequestDispatcher

/**
 * The browser window's beans whose classes build only with BrowserActivity (BerryBrowserApplication
 * loads it beside utilModule/pagerModule; the data beans that other screens use as well are in windowDataModule). TabManager's host is the window itself, as in
 * BrowserProviderFactory kind 9 (kind 13's private one for a window started with the "incognito" extra, the router's
 * incognito intent), so the window looks it up with its own instance as the parameter;
 * its tabs' Notifier is the internal log and TabCallbacks/SpeedDialSource are looked up as well.
 * DispatcherActivity fetches the navigator that opens text in the window. The web permission prompts
 * show dialogs and ask the system through the window, so the window looks its permission manager up with itself as
 * the parameter.
 */
fun windowModule(): Module = module {
    // window
    factory { (activity: BrowserActivity) ->
        TabManager(activity, ModifierChain(activity, 8.toByte()), BrowserViewFactory(get { parametersOf(activity) }, activity), DefaultWebViewFactory(),
            get(), get(), activity.intent?.getBooleanExtra("incognito", false) == true)
    }
    // the start page's speed-dial source (SpeedDialView casts it to DialogPresenter, its one implementer, which no file
    // creates): tied to the window's lifecycle, so one a window; PageRepository has no state (no member is ever called)
    factory<SpeedDialSource> { (activity: BrowserActivity) -> DialogPresenter(activity, PageRepository(), get(), get(), get(), get()) }
    single { BrowserNavigator(androidContext()) }
    single { LazyViewModel(get(), get()) }
    factory { (activity: BrowserActivity) -> BrowserPermissionManager(activity, get()) }
    // the ad-block engine (Injector index 5, BA.adBlockHolder: read as ResourceInterceptor, cast to BrowserViewModel by the
    // tabs' clients): it runs its loads in the window's lifecycle scope, so one a window, the window handed in as
    // parameter (the lazy keeps it); its other arguments, and the filter-list loader's environment (matcher), from the container (adBlockModule: AdBlockModules.kt)
    factory { (activity: BrowserActivity) ->
        // its StateStore (siteStore) is stored and never read, and no module defines one: none is handed in when unbound
        BrowserViewModel(activity, get(), get(), get(), get(), get(), get(), getOrNull(), get(), get(), get()).apply { matcher = get() }
    } bind ResourceInterceptor::class
    // the downloads table's repository (the window's link navigator, lazyDependencyC0), as FactoryDefinitionB 25 builds it
    single { DownloadsDao(get<DownloadsDatabase>(), CacheLogger()) }
    // the download restarter the downloads screen saves rows through (DownloadsFragment.getSettings(), DependencyProvider2 2):
    // EntrySaver over a download environment of the graph's beans (it casts it to ForegroundRequestDispatcher)
    single<EntryStore> {
        EntrySaver(androidContext(), ForegroundRequestDispatcher(androidContext(), get(), get(), get(), get(), get<DownloadsDatabase>().getDownloadDao()))
    }
    // the intent dispatcher's launcher pair (IntentDispatcherActivity; FactoryDefinitionE's LoaderPair): the window launcher
    // (ModuleLoader 24: BookmarkBeanFactory 7, bound as IntentLauncher2) and the unhandled-intent reporter it casts to
    // IntentDispatcher (DefinitionBlock 22; its EventBus is the bus utilModule binds as EventSink)
    single { unnamed.BrowserIntentLauncher(androidContext(), get()) } bind unnamed.IntentLauncher2::class
    single<unnamed.IntentHandler> { unnamed.IntentDispatcher(get(), get<unnamed.EventSink>() as unnamed.EventBus) }
    single { unnamed.LoaderPair(get(), get()) }
    // the window's page navigator (ServiceFactory 16, BA.getTabSelectionStore; PageNavigator casts it to UrlResolverImpl, the
    // class that implements UrlResolver): the link menu's handler (ContextMenuActionHandler) is built with it
    single<unnamed.UrlResolver> { unnamed.UrlResolverImpl() }
    // the action sets' store (AppModules' CoreDefinitions 26): the window's toolbarDaoLazy, which the URL bar's load
    // (BrowserTaskContinuation2 kind 0, UrlBarModel.getToolbarDao) reads
    single<unnamed.ActionRepository> { unnamed.ActionRepositoryImpl(get()) }
    // the action editors' row edit and icon picker (ActionListFragment.primaryModel, SelectActionFragment,
    // ActionDialogFragment): the EditDialogHandler bean, as ModuleLoader registers FactoryDefinitionA 5's EditDialogPresenter
    // over ActionStore (BrowserModuleInstaller: FactoryDefinitionB 5's ActionFactory), IntentResultParser (DataModuleDefinitions
    // 14's SelectIconContract) and LoggerDefaults (ServiceDefinitions 15's DefaultLogger); Mapper: no file creates one (read nowhere)
    single { unnamed.EditDialogPresenter(unnamed.ActionFactory(), get(), unnamed.SelectIconContract(), getOrNull(), unnamed.DefaultLogger()) } bind unnamed.EditDialogHandler::class
    // the text-input dialog view factory (AppModuleDefinitions kind 4): the window's SiteSettingsController's zoom dialog
    single { unnamed.DialogBindingFactory() } bind unnamed.ResourceUiState::class
}

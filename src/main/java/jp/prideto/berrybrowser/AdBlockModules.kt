package jp.prideto.berrybrowser

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AdBlockEntityDaoImpl
import unnamed.AdBlockEntityRepository
import unnamed.AllowPatternRepository
import unnamed.AssetLoader
import unnamed.BlockPatternRepository
import unnamed.CacheLogger
import unnamed.Cleaner
import unnamed.Config
import unnamed.ConfigHolder
import unnamed.ConfigProvider
import unnamed.ConnectivityMonitor
import unnamed.DataSource
import unnamed.DelegateHolder
import unnamed.DomainPatternParser
import unnamed.DomainRuleRepository
import unnamed.FactoryDefinitionA
import unnamed.FilterValidator
import unnamed.HistoryStore3
import unnamed.InjectionSources
import unnamed.IoDispatcher
import unnamed.JobController
import unnamed.LazyProvider2
import unnamed.Monitor
import unnamed.MonitorImpl
import unnamed.RequestLogClearer
import unnamed.RequestLogStore
import unnamed.ResultAdapter
import unnamed.ServiceDefinitions
import unnamed.ServiceFactory4
import unnamed.ShortcutRepository
import unnamed.SiteHolder
import unnamed.Store
import unnamed.StoreHolder2
import unnamed.ThumbnailOwner

/**
 * The ad-block engine's process-wide beans, which BrowserViewModel (windowModule) takes: the project's own
 * definitions (ServiceFactory4's cases, ServiceDefinitions 17, FactoryDefinitionA 4) registered as the singles they
 * are written for. No other module creates ServiceFactory4's cases 0-27 (ModuleLoader registers only 28,
 * RemoteConfig, which utilModule holds), so this is the module that registers them; it builds with BrowserActivity's set
 * and BerryBrowserApplication loads it beside windowModule.
 */
fun adBlockModule(): Module = module {
    // the five databases (cases 2-6) and their repositories (cases 7-10, 0), which log their queries to the Monitor
    single { ServiceFactory4(2, 2).invoke(this, it) as FilterListEntityDatabase }
    single { ServiceFactory4(2, 3).invoke(this, it) as BlockPatternDatabase }
    single { ServiceFactory4(2, 4).invoke(this, it) as DomainRuleDatabase }
    single { ServiceFactory4(2, 5).invoke(this, it) as AllowPatternDatabase }
    single { ServiceFactory4(2, 6).invoke(this, it) as RequestLogDatabase }
    single { FactoryDefinitionA(2, 4.toByte()).invoke(this, it) as Monitor } bind MonitorImpl::class
    single { ServiceFactory4(2, 7).invoke(this, it) as AdBlockEntityRepository }
    single { ServiceFactory4(2, 8).invoke(this, it) as BlockPatternRepository }
    single { ServiceFactory4(2, 9).invoke(this, it) as DomainRuleRepository }
    single { ServiceFactory4(2, 10).invoke(this, it) as AllowPatternRepository }
    single { ServiceFactory4(2, 0).invoke(this, it) as RequestLogClearer }
    single { ServiceFactory4(2, 1).invoke(this, it) as DataSource }
    // the injected scripts and styles, the engine's settings holder and the site lists (cases 22-24)
    single { ServiceFactory4(2, 22).invoke(this, it) as InjectionSources }
    single { IoDispatcher() }
    // case 23 also looks up a ConfigProvider (LazyProvider2, registered at the end of this module)
    single { ServiceFactory4(2, 23).invoke(this, it) as ConfigHolder }
    single { ServiceFactory4(2, 24).invoke(this, it) as SiteHolder }
    // the bundled assets (ServiceDefinitions 17; AppModules registers that definition under ToolbarSettingsIntentFactoryImpl)
    single { ServiceDefinitions(2, 17).invoke(this, it) as AssetLoader }
    // the stored redirect resources (BrowserViewModel's assetCache; ServiceFactory4 18 looks it up too) over the favicon
    // service, which BrowserModuleInstaller binds as ShortcutRepository (FactoryDefinitionB 29's ThumbnailOwner); it is the
    // favicon loader the list adapters look up as FaviconManager too
    single { ThumbnailOwner(get()) } binds arrayOf(ShortcutRepository::class, unnamed.FaviconManager::class)
    single { StoreHolder2(get()) }
    // ConfigHolder's (case 23) provider: LazyProvider2, the one class that implements ConfigProvider
    single<ConfigProvider> { LazyProvider2() }
    // the request log screen's store (RequestLogFragment's lazy; FactoryDefinitionA 11's creation, its query log over the Monitor)
    single { RequestLogStore(get(), CacheLogger(get<Monitor>())) }
    // the allow-pattern screen's rule check (AdBlockListFragment2's ViewModelLoader kind 1; BrowserModuleInstaller's definition)
    single<FilterValidator> { DomainPatternParser() }
    // the filter-list screen's job controller (FilterListsFragment's ResultAdapter; ModuleLoader's FactoryDefinitionA 25)
    // and what it takes: the filter-list DAO (FactoryDefinitionA 18's creation), the lists' state store (28), the
    // connection monitor (FactoryDefinitionE 17), the Store (DelegateHolder, the one class that implements it) and a
    // Cleaner (GUESS: no file implements it or calls a member; the controller only keeps it)
    single { FactoryDefinitionA(2, 25.toByte()).invoke(this, it) as JobController } bind ResultAdapter::class
    single { AdBlockEntityDaoImpl(get(), CacheLogger(get<Monitor>())) }
    single { FactoryDefinitionA(2, 28.toByte()).invoke(this, it) as HistoryStore3 }
    single { ConnectivityMonitor(androidContext(), get()) } bind Config::class
    single<Store> { DelegateHolder(get()) }
    single<Cleaner> { object : Cleaner {} }
    // the domain-rule screen's store (berry://dynamic-rules, SortedListFragment's DependencyProducer 0; FactoryDefinitionA 20's creation)
    single { unnamed.DomainRuleProvider(get(), CacheLogger(get<Monitor>())) }
}

package jp.prideto.berrybrowser

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppInitializer
import unnamed.AppScope
import unnamed.Callback2
import unnamed.EventBus
import unnamed.EventSink
import unnamed.ExtrasAccessor
import unnamed.ExtrasProvider
import unnamed.LocaleManager2
import unnamed.LocaleStoreImpl
import unnamed.NoOpStub
import unnamed.PreferencesHolder
import unnamed.ResolvedComponent
import unnamed.StartupContext
import unnamed.StartupDelegateImpl
import unnamed.StateSaverImpl
import unnamed.StoreController
import unnamed.StoreImpl

/**
 * The process-wide pieces: the scope that start-up jobs run in, the event bus, the preference
 * files that AppContainer looks up, and BerryBrowserApplication's AppInitializer.
 */
fun utilModule(): Module = module {
    single<AppScope> {
        object : AppScope {
            override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
        }
    }
    single<EventSink> { EventBus() }
    single { PreferencesHolder(androidContext()) }
    single { AppInitializer(androidContext(), get<AppScope>()) }
}

/**
 * What the built screens resolve: LocaleManager2 for every BaseActivity, built from the start-up
 * pieces that share the process scope and event bus (its Tracker, AccentColorResolver, is not built
 * and LocaleManager2 keeps none, so none is handed in); the intent extras reader of the gesture and
 * swipe screens; the empty Callback2 that the fragments fetch (the other graph binds NoOpStub).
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
}

package jp.prideto.berrybrowser.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.AppScope
import unnamed.EventBus
import unnamed.LocaleManager2
import unnamed.LocaleStoreImpl
import unnamed.PreferencesHolder
import unnamed.ResolvedComponent
import unnamed.StartupContext
import unnamed.StartupDelegateImpl
import unnamed.StateSaverImpl
import unnamed.StoreController
import unnamed.StoreImpl
import unnamed.Tracker

/**
 * What BaseActivity takes from Koin, when the application has not started Koin itself. Returns
 * whether it started Koin (then the caller stops it).
 */
fun startScreenKoin(): Boolean {
    if (GlobalContext.getOrNull() != null) return false
    val scope = object : AppScope, CoroutineScope by MainScope() {}
    startKoin {
        modules(module {
            single { PreferencesHolder(RuntimeEnvironment.getApplication()) }
            single {
                LocaleManager2(EventBus(), StartupDelegateImpl(scope, StateSaverImpl()), object : Tracker {}, scope,
                    StartupContext(scope, ResolvedComponent(EventBus(), StoreController(scope, StoreImpl()))), LocaleStoreImpl())
            }
        })
    }
    return true
}

/**
 * Also clears what BaseActivity's first start wrote into the files of AppContainer's (process-wide)
 * PreferencesHolder, for the next test.
 */
fun stopScreenKoin(started: Boolean) {
    val holder = AppContainer.b.value
    for (file in listOf(holder.defaultPreferences, holder.secondaryPreferences, holder.tertiaryPreferences)) {
        file.value.edit().clear().commit()
    }
    if (started) stopKoin()
}

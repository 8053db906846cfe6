package jp.prideto.berrybrowser.settings

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.PreferencesHolder

/** The locator's holders read the "main" file that its PreferenceStore writes. */
@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun holderReadsValueWrittenThroughStore() {
        stopKoin() // the Koin that the manifest's Application started
        startKoin { modules(module { single { PreferencesHolder(RuntimeEnvironment.getApplication()) } }) }
        assertEquals(384211L, AppContainer.INSTANCE.getVersionStore().getLastVersionCode()) // stored by the Application

        AppContainer.INSTANCE.getPreferenceStore().getSharedPreferences().edit().putLong("last_version_code_long", 380200L).apply()
        assertEquals(380200L, AppContainer.INSTANCE.getVersionStore().getLastVersionCode())
    }
}

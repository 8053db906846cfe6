package jp.prideto.berrybrowser.app

import android.app.ActivityManager
import android.os.Process
import jp.prideto.berrybrowser.BerryBrowserApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.AppInitializer

/** BerryBrowserApplication's start: Koin and the version handling, on a first run and on an upgrade. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as BerryBrowserApplication

    /** Starts the application again over empty preference files, after [prepare] has written some. */
    private fun restart(prepare: () -> Unit = {}) {
        val files = AppContainer.b.value
        listOf(files.defaultPreferences, files.secondaryPreferences, files.tertiaryPreferences).forEach { it.value.edit().clear().commit() }
        prepare()
        stopKoin()
        app.onCreate()
    }

    @Test
    fun firstRunStartsKoinAndStoresTheVersion() {
        restart()

        assertEquals(384211L, GlobalContext.get().get<AppInitializer>().buildInfo.versionCode)
        assertEquals(384211L, AppContainer.instance.versionStore.lastVersionCode)
        assertEquals(384211L, AppContainer.instance.appPrefs.getInitialVersionCode())
    }

    @Test
    fun upgradeFromBefore34907HidesTheTabToolbarThatWasOff() {
        restart {
            AppContainer.instance.versionStore.lastVersionCode = 34000L
            app.getSharedPreferences("main", 0).edit().putBoolean("toolbar_show_tab", false).commit()
        }

        val tabToolbar = AppContainer.instance.tabToolbarSettings
        assertFalse(tabToolbar.getShowPortrait())
        assertFalse(tabToolbar.getShowLandscape())
        assertEquals(384211L, AppContainer.instance.versionStore.lastVersionCode)
    }

    @Test
    fun killProcessReturnsBeforeKoin() {
        val process = ActivityManager.RunningAppProcessInfo(app.packageName + ":kill", Process.myPid(), null)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        stopKoin()
        app.onCreate()

        assertNull(GlobalContext.getOrNull())
    }
}

/*
 * Every test goes through restart, which starts a second BerryBrowserApplication by hand on the
 * Robolectric application's base context, so onCreate runs again against preferences the test has
 * set. The checks then read what that start left in Koin, AppContainer, AppGlobals and the cache
 * directory, or, for the :kill process, that Koin never started.
 */
package jp.prideto.berrybrowser.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.io.File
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.AppContainer
import unnamed.AppGlobals
import unnamed.AppInitializer
import unnamed.AppPreferences

/** BerryBrowserApplication's start: Koin, the version handling (first run, upgrade), the accent colour, the :kill process. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as BerryBrowserApplication

    /** Starts a new application over empty preference files, after [prepare] has written some. */
    private fun restart(prepare: () -> Unit = {}) {
        val files = AppContainer.b.value
        // commit writes synchronously, so the files are already empty when prepare writes and when
        // onCreate reads.
        listOf(files.defaultPreferences, files.secondaryPreferences, files.tertiaryPreferences).forEach { it.value.edit().clear().commit() }
        prepare()
        // Koin keeps one global context and refuses a second start, so the running one is stopped
        // before the new onCreate starts it again.
        stopKoin()
        val fresh = BerryBrowserApplication()
        // attachBaseContext is protected, hence the reflective call; the base context gives the
        // new instance the same preference files and cache directory.
        ReflectionHelpers.callInstanceMethod<Unit>(fresh, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
        fresh.onCreate()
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
            // 34000 is below 34907, so the start takes the upgrade path that carries the old
            // tab-toolbar switch over to both orientations, then stores the current version.
            AppContainer.instance.versionStore.lastVersionCode = 34000L
            app.getSharedPreferences("main", 0).edit().putBoolean("toolbar_show_tab", false).commit()
        }

        val tabToolbar = AppContainer.instance.tabToolbarSettings
        assertFalse(tabToolbar.getShowPortrait())
        assertFalse(tabToolbar.getShowLandscape())
        assertEquals(384211L, AppContainer.instance.versionStore.lastVersionCode)
    }

    @Test
    fun storedAccentColourIsLeftForTheScreens() {
        restart {
            val prefs = AppContainer.instance.appPreferences
            // appColors is a property delegate; its setValue takes the owning object and a
            // KProperty, here read from AppPreferences.properties.
            prefs.appColors.setValue(prefs, AppPreferences.properties[1], "Orange")
        }

        assertEquals("Orange", AppGlobals.themeName)
    }

    @Test
    fun startClearsTheTemporaryFiles() {
        val temp = File(app.cacheDir, "temp").apply { mkdirs() }
        File(temp, "part.tmp").writeText("x")
        restart()
        // the clean-up is launched on the app's scope (a background dispatcher), not awaited
        val deadline = System.currentTimeMillis() + 20_000
        while (temp.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertFalse(temp.exists())
    }

    @Test
    fun killProcessReturnsBeforeKoin() {
        // A running process named after the package plus ":kill" with this test's own pid makes
        // the starting application see itself as that process.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName + ":kill", Process.myPid(), null)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        restart()

        assertNull(GlobalContext.getOrNull())
    }
}

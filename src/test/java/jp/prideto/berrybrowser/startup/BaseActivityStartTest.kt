/*
 * Replaces the app's Koin graph with one holding a PreferencesHolder and a LocaleManager2 built
 * from the startup pieces, then builds a bare BaseActivity subclass and checks what its start
 * does. The first start should record the version codes and apply the browser language to the
 * default locale list. An enabled kill switch should send the screen to KillProcessActivity
 * without a restart. The launch info should follow the starting intent, and change to custom tab
 * after a new intent carries a session extra. Teardown clears the preference files, stops Koin,
 * and restores the default locales and the kill switch flag.
 */
package jp.prideto.berrybrowser.startup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import jp.prideto.berrybrowser.core_impl.KillProcessActivity
import unnamed.AppContainer
import unnamed.AppPrefs
import unnamed.AppScope
import unnamed.BaseActivity
import unnamed.EventBus
import unnamed.LaunchMode
import unnamed.LaunchState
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

/** A screen's first start through BaseActivity stores the version codes and applies the browser language. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityStartTest {
    /** The screens extend BaseActivity and add their content; this one adds none. */
    class Screen : BaseActivity()

    /**
     * Read once when the test instance is created, before any test changes it, so tearDown can put
     * the default back.
     */
    private val defaultLocales = LocaleList.getDefault()

    @After
    fun tearDown() {
        /**
         * Runs before stopKoin; the files come from AppContainer.b, not from the Koin graph.
         */
        clearPreferenceFiles()
        stopKoin()
        LocaleList.setDefault(defaultLocales)
        /**
         * Left true, this LaunchState flag would carry into later tests.
         */
        LaunchState.killSwitchEnabled = false
    }

    // The locator keeps its holder (and the files it opened) for the process: start from empty files.
    private fun clearPreferenceFiles() {
        val files = AppContainer.b.value
        listOf(files.defaultPreferences, files.secondaryPreferences, files.tertiaryPreferences).forEach { it.value.edit().clear().commit() }
    }

    private fun startKoinWithStartup() {
        // The SupervisorJob keeps one failing child coroutine from cancelling its siblings in this
        // scope.
        val scope = object : AppScope {
            override val coroutineContext: CoroutineContext = SupervisorJob()
        }
        // The same bus instance goes to both LocaleManager2 and ResolvedComponent.
        val bus = EventBus()
        stopKoin() // the Koin that the manifest's Application started
        startKoin {
            modules(module {
                // A single definition gives one instance per Koin start, created on first lookup.
                single { PreferencesHolder(RuntimeEnvironment.getApplication()) }
                single {
                    LocaleManager2(bus, StartupDelegateImpl(scope, StateSaverImpl()), object : Tracker {}, scope,
                        StartupContext(scope, ResolvedComponent(bus, StoreController(scope, StoreImpl()))), LocaleStoreImpl())
                }
            })
        }
        // Cleared again after the restart, so each test begins from empty preference files
        // whatever an earlier start wrote.
        clearPreferenceFiles()
    }

    @Test
    fun firstStartStoresVersionAndAppliesBrowserLanguage() {
        startKoinWithStartup()
        // Set before the screen is built so that its start reads it; each comma-separated tag
        // becomes one locale, giving Japanese then en-US in the check below.
        AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage("ja,en-US")

        Robolectric.buildActivity(Screen::class.java).setup()

        // After the first start, both the last and the initial version code must equal this same
        // value.
        assertEquals(384211L, AppContainer.INSTANCE.getVersionStore().getLastVersionCode())
        assertEquals(384211L, AppContainer.INSTANCE.getAppPrefs().getInitialVersionCode())
        assertEquals(LocaleList(Locale.JAPANESE, Locale.US), LocaleList.getDefault())
    }

    @Test
    fun killSwitchEndsTheProcessThroughKillProcessActivity() {
        startKoinWithStartup()
        val prefs = AppContainer.INSTANCE.getAppPrefs()
        // Written through the delegate's setValue with its property entry, as the property's own
        // setter would do.
        prefs.killSwitch.setValue(prefs, AppPrefs.PROPERTIES[23], true)

        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()

        // nextStartedActivity returns the start the screen recorded during setup.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(KillProcessActivity::class.java.name, started.component!!.className)
        // The default of true makes a missing extra fail, so the extra must be present and false.
        assertEquals(false, started.getBooleanExtra("KillProcessActivity.extra.RESTART", true))
    }

    @Test
    fun launchInfoFollowsTheIntentThatStartedTheScreen() {
        startKoinWithStartup()

        // The controller is kept so that a later intent can be delivered to the same instance.
        val controller = Robolectric.buildActivity(Screen::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))).setup()
        assertEquals(LaunchMode.INTENT, controller.get().launchInfo.launchMode)

        // A null binder still puts the SESSION key in the bundle; the assertion below relies on
        // the key being present, not on its value.
        val session = Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) }
        // newIntent reaches the same screen instance, and launchInfo is expected to reflect the
        // new intent afterwards.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")).putExtras(session))
        assertEquals(LaunchMode.CUSTOM_TAB, controller.get().launchInfo.launchMode)
    }
}

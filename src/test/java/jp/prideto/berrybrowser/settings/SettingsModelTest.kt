/*
 * Checks that the quick control switch in the gesture settings writes to the same preferences the
 * app container hands out. It restarts Koin with only a PreferencesHolder, hosts
 * QuickControlFragment in a plain AppCompatActivity, and reads the stored value before and after
 * one click on the switch.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.GestureSettingsFragment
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
import unnamed.AppContainer
import unnamed.AppPreferences
import unnamed.PreferencesHolder

/** Quick control switched on in the gesture settings is what the browser window reads from the locator's holder. */
@RunWith(RobolectricTestRunner::class)
class SettingsModelTest {
    /**
     * Stops this test's Koin so the next test can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun quickControlSwitchIsReadByTheBrowserModel() {
        stopKoin() // the Koin that the manifest's Application started
        // The only module binds PreferencesHolder as a single built over the test application.
        startKoin { modules(module { single { PreferencesHolder(RuntimeEnvironment.getApplication()) } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = GestureSettingsFragment.QuickControlFragment()
        // commitNow attaches the fragment at once, so its preferences exist when findPreference
        // runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = AppContainer.INSTANCE.getAppPreferences()
        // Reads the delegate directly, with AppPreferences.properties[10] as its property; the
        // value starts false, and one click on the switch must make it true.
        assertEquals(false, prefs.quickControlEnabled.getValue(prefs, AppPreferences.properties[10]))
        fragment.findPreference<SwitchPreferenceCompat>("quick_control_enabled")!!.performClick()
        assertEquals(true, prefs.quickControlEnabled.getValue(prefs, AppPreferences.properties[10]))
    }
}

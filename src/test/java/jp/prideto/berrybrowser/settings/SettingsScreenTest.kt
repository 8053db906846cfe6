/*
 * Checks that the ad-block settings fragment, hosted in a bare AppCompatActivity, lists its rows.
 * It also checks that a click on one of its switches changes what a separately built
 * AdBlockSettings reads from the same "main" shared preferences. The fragment is committed
 * synchronously and the main looper drained before anything is inspected.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AdBlockSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdBlockSettings
import unnamed.PreferenceStore

/** A settings screen lists its preferences, and a tapped switch is what the browser's holder reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun tappedSwitchIsReadByTheSettingsHolder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, because commitNow inflates the fragment's
        // views at once with the activity's current theme.
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = AdBlockSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, fragment.listView.adapter!!.itemCount)
        val settings = AdBlockSettings(PreferenceStore(activity.getSharedPreferences("main", 0), false))
        // The same settings instance is read before and after the click, so the assertion after
        // the click needs the getter to see the write the switch made to the shared preferences.
        assertEquals(true, settings.getAutoUpdateFilterLists())

        fragment.findPreference<SwitchPreferenceCompat>("auto_update_filter_lists")!!.performClick()

        assertEquals(false, settings.getAutoUpdateFilterLists())
    }
}

/*
 * Adds AboutFragment to a plain AppCompatActivity and reads two preference summaries. The version
 * row must match the versionName the package manager reports for the app, and the language row
 * must read System default while no language is picked.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about screen shows the installed version, and the system language while none is picked (a picked one: WindowSettingsScreensTest). */
@RunWith(RobolectricTestRunner::class)
class AboutSettingsScreenTest {
    @Test
    fun showsTheInstalledVersion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The Material3 theme is set before the fragment is added, so the preference views are
        // built under it.
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = AboutFragment()
        // commitNow attaches the fragment synchronously; the idle afterwards runs anything it
        // posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The expected value comes from the package manager, so the test follows whatever version
        // the app is built with.
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals(version, fragment.findPreference<Preference>("version")!!.summary)
        // The English text is shown while no language has been picked.
        assertEquals("System default", fragment.findPreference<Preference>("language")!!.summary)
    }
}

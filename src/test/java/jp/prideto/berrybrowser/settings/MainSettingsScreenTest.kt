/*
 * Hosts MainSettingsFragment in a bare AppCompatActivity. It checks that the fragment titles the
 * activity "Settings" and keeps the WebView warning row hidden, and that the restart row starts
 * KillProcessActivity with the restart extra set to true.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.core_impl.KillProcessActivity
import jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main settings screen's restart entry has the app restarted (its rows opening the screens: WindowSettingsScreensTest's walk). */
@RunWith(RobolectricTestRunner::class)
class MainSettingsScreenTest {
    @Test
    fun restartRowRestartsTheApp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = MainSettingsFragment()
        // commitNow() attaches the fragment at once; the looper is drained afterwards so any work
        // the fragment posts has run before the asserts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Settings", activity.title)
        assertFalse(fragment.findPreference<Preference>("webview_warning")!!.isVisible)

        fragment.findPreference<Preference>("restart")!!.performClick()
        // nextStartedActivity returns and consumes the intent that the click recorded.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(KillProcessActivity::class.java.name, restart.component!!.className)
        // getBooleanExtra defaults to false, so this assert fails both when the extra is missing
        // and when it is false.
        assertTrue(restart.getBooleanExtra("KillProcessActivity.extra.RESTART", false))
    }
}

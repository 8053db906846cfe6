package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AboutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The about screen shows the installed version, and a language picked there becomes the app's locale. */
@RunWith(RobolectricTestRunner::class)
class AboutSettingsScreenTest {
    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun showsVersionAndAppliesPickedLanguage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = AboutFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals(version, fragment.findPreference<Preference>("version")!!.summary)
        val language = fragment.findPreference<Preference>("language")!!
        assertEquals("System default", language.summary)

        language.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.getChildAt(2), 2, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("日本語", language.summary)
    }
}

/*
 * Opens browser settings fragments in a bare AppCompatActivity, types text into their edit
 * dialogs, and checks both the value the app container's holders return and the summary the row
 * shows. open() attaches a fragment and drains the main looper. typeIntoDialog() clicks a row,
 * fills the first EditText of the newest dialog and presses the positive button. It idles after
 * each step so that dialog and storage work posted to the main thread has run before the asserts.
 */
package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.BrowserSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer

/** The browser settings screens: what is typed or tapped there is what the browser's holders read. */
@RunWith(RobolectricTestRunner::class)
class BrowserSettingsScreensTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun <T : PreferenceFragmentCompat> open(fragment: T): T {
        // The theme is set before the fragment is committed, so its preference views inflate with
        // it.
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        // commitNow() attaches the fragment synchronously, so findPreference works as soon as
        // open() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun typeIntoDialog(preference: Preference, text: String) {
        preference.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog() returns the last dialog shown, which here is the one the click above
        // opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editText(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homepageTypedIsStoredAndShown() {
        // The custom homepage switch is written with commit(), which finishes before returning, so
        // it is stored before the screen showing the homepage row is opened.
        AppContainer.instance.preferenceStore.preferences.edit().putBoolean("enable_custom_homepage", true).commit()
        val fragment = open(BrowserSettingsFragment())
        typeIntoDialog(fragment.findPreference("homepage")!!, "https://example.org/start")

        assertEquals("https://example.org/start", AppContainer.instance.browserSettings2.customHomepageUrl2)
        assertTrue(fragment.findPreference<Preference>("homepage")!!.summary.toString().contains("example.org/start"))
        // Typing an empty string clears the URL, and the summary falls back to the speed dial
        // label.
        typeIntoDialog(fragment.findPreference("homepage")!!, "")
        assertEquals(activity.getString(R.string.speed_dial), fragment.findPreference<Preference>("homepage")!!.summary)
    }

    @Test
    fun customSearchUrlIsWhatTheEngineListFallsBackTo() {
        val fragment = open(BrowserSettingsFragment.SearchFragment())
        typeIntoDialog(fragment.findPreference("search_url")!!, "https://search.example/?q=%s")

        assertEquals("https://search.example/?q=%s", AppContainer.instance.appPrefs.getSearchDefaultUrl())
        assertEquals("https://search.example/?q=%s", fragment.findPreference<Preference>("search_url")!!.summary)
    }

    @Test
    fun systemDownloaderFolderIsStoredAndShownUnderDownloads() {
        val fragment = open(BrowserSettingsFragment.DownloadFragment())
        typeIntoDialog(fragment.findPreference("download_folder_system_downloader")!!, "Berry")

        assertEquals("Berry", AppContainer.instance.downloadPreferences.getSystemDownloaderLocation())
        // Only the end of the summary is checked, because the part before "Download/Berry" is the
        // device's storage path.
        assertTrue(fragment.findPreference<Preference>("download_folder_system_downloader")!!.summary!!.endsWith("Download/Berry"))
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private fun editText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * Drives SettingsActivity from its main screen down into the display and privacy screens by
 * clicking the rows that name each fragment class. It then works their list dialogs and reads the
 * results back from the app container's preference holders. top() drains the main looper and
 * returns whatever preference fragment fills R.id.container, so it must run after each navigation
 * click. open() relies on this to return the screen that replaced the clicked one.
 */
package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings.ui.fragment.DisplaySettingsFragment
import jp.prideto.berrybrowser.settings.ui.fragment.PrivacySettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer
import unnamed.AppPrefs
import unnamed.ToolbarPosition

/** The display and privacy screens, opened from the settings activity's main screen. */
@RunWith(RobolectricTestRunner::class)
class DisplayPrivacySettingsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly created
     * activity on its main settings screen.
     */
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun top(): PreferenceFragmentCompat {
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the container holds no preference fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.container) as PreferenceFragmentCompat
    }

    /** Clicks the entry of [top] that opens a screen of class [name]. */
    private fun open(name: String): PreferenceFragmentCompat {
        // single() throws when no row, or more than one row, opens the named class, so a renamed
        // fragment fails here instead of opening some other screen.
        val screen = top().preferenceScreen
        (0 until screen.preferenceCount).map { screen.getPreference(it) }.single { it.fragment == name }.performClick()
        return top()
    }

    /**
     * Each call looks the dialog up again and returns whichever dialog was shown last.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The layout row's summary follows the bar placed there (the window's placement: WindowToolbarLayoutTest; the theme row: WindowPreferencesTest). */
    @Test
    fun layoutDialogPlacesBarAndShowsIt() {
        open(DisplaySettingsFragment::class.java.name)
        open(DisplaySettingsFragment.ToolbarFragment::class.java.name)
        val layout = open(DisplaySettingsFragment.ToolbarFragment.LayoutPortraitFragment::class.java.name)
        val row = layout.findPreference<Preference>("toolbar_layout_left")!!
        // Before any pick, the left slot reads "None".
        assertEquals("None", row.summary)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list itself is passed as the clicked view, while position 2 and id 2 pick the row.
        // The next asserts check the row's effect in both the holder and the summary.
        latestDialog().listView.performItemClick(latestDialog().listView, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ToolbarPosition.LEFT.value, AppContainer.instance.urlToolbarPrefs.getPositionPortrait())
        assertEquals("URL bar", row.summary)
    }

    @Test
    fun clearDataFlagsAreStored() {
        val privacy = open(PrivacySettingsFragment::class.java.name)
        privacy.findPreference<Preference>("clear_data")!!.performClick()
        // Rows 0 and 2 are checked and confirmed, giving the mask 5 (1 + 4). The on-exit dialog
        // checks only row 1, which gives 2.
        latestDialog().listView.performItemClick(latestDialog().listView, 0, 0)
        latestDialog().listView.performItemClick(latestDialog().listView, 2, 2)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        privacy.findPreference<Preference>("clear_data_on_exit")!!.performClick()
        latestDialog().listView.performItemClick(latestDialog().listView, 1, 1)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = AppContainer.instance.appPrefs
        // The flag values are read straight from their property delegates, with the matching entry
        // of AppPrefs.PROPERTIES passed as the property.
        assertEquals(5, prefs.clearDataFlags.getValue(prefs, AppPrefs.PROPERTIES[4]))
        assertEquals(2, prefs.clearDataOnExitFlags.getValue(prefs, AppPrefs.PROPERTIES[5]))
    }
}

package jp.prideto.berrybrowser.settings

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings rows that threw when clicked, each clicked on its screen as the window's berry://settings opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsRowsClickTest {
    val screens = SettingsJavaScreensTest()

    fun click(url: String, key: String): Dialog {
        val screen = screens.open(WindowSettingsTest().startWindow(), url)
        screen.findPreference<Preference>(key)!!.performClick()
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(key, dialog.isShowing)
        return dialog
    }

    @Test
    fun privacyClearDataRowShowsTheDataKindsToClear() {
        // the flags dialog is the LoggerDefaults bean (ServiceDefinitions 15's DefaultLogger)
        val dialog = click("berry://settings/privacy", "clear_data") as AlertDialog
        val kinds = dialog.context.resources.getStringArray(R.array.clear_data_items)
        assertEquals(kinds.size, dialog.listView.adapter.count)
        assertEquals(kinds[0], dialog.listView.adapter.getItem(0))
    }

    @Test
    fun historyRetentionRowShowsItsSeekBarDialog() {
        // the Java tree's own IntSeekBarPreference (preference_widget), whose dialog its screens build
        click("berry://settings/browser/history", "history_retention_days")
    }
}

package jp.prideto.berrybrowser.settings

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer
import unnamed.BrowserSettings

/** Settings rows that threw when clicked, each clicked on its screen as the window's berry://settings opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsRowsClickTest {
    /**
     * Reused for open and idle.
     */
    val screens = SettingsJavaScreensTest()

    /**
     * A fresh window is started for each click; the test fails, with the row key as the message,
     * when no dialog is showing afterwards.
     */
    fun click(url: String, key: String): Dialog {
        val screen = screens.open(WindowSettingsTest().startWindow(), url)
        screen.findPreference<Preference>(key)!!.performClick()
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(key, dialog.isShowing)
        return dialog
    }

    @Test
    fun historyRetentionRowShowsItsSeekBarDialog() {
        // the Java tree's own IntSeekBarPreference (preference_widget), whose dialog its screens build
        click("berry://settings/browser/history", "history_retention_days")
    }

    @Test
    fun systemDownloaderFolderRowShowsTheStoredFolder() {
        // DownloadPathDialog inflates layout 0x7f0c01b1 by number (dialog_download_path)
        val dialog = click("berry://settings/browser/download", "download_folder_system_downloader")
        // The dialog's field must show the same folder the download preferences report.
        val folder = AppContainer.INSTANCE.downloadPreferences.getSystemDownloaderLocation()
        assertEquals(folder, dialog.findViewById<EditText>(R.id.colorInput)!!.text.toString())
    }

    /** The flick block list (UrlGroupActivity) as the action settings' flick_blocklist row starts it, [urls] stored. */
    fun openFlickList(urls: String): UrlGroupActivity {
        // UrlGroupActivity inflates 0x7f0c003a, the window's activity_browser, for its list and add button
        val window = WindowSettingsTest().startWindow()
        val settings = AppContainer.INSTANCE.browserSettings
        // Stored before the screen opens, so the list built later starts from these URLs;
        // BrowserSettings.PROPERTIES[31] is passed as the delegate's property.
        settings.flickBlocklist.setValue(settings, BrowserSettings.PROPERTIES[31], urls)
        val screen = screens.open(window, "berry://settings/action/horizontal-flick")
        screen.findPreference<Preference>("flick_blocklist")!!.performClick()
        // The row's click starts UrlGroupActivity from the fragment's host activity.
        val started = shadowOf(screen.requireActivity()).nextStartedActivity
        val list = Robolectric.buildActivity(UrlGroupActivity::class.java, started).setup().get()
        screens.idle()
        return list
    }

    @Test
    fun flickBlocklistAddButtonSavesTheNewUrl() {
        // Starts with one stored URL, so adding one must give two.
        val list = openFlickList("a.example")
        list.binding.addButton.performClick()
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search for the first EditText under a view; it returns null when there is
        // none.
        fun input(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { input(group.getChildAt(it)) } }
        input(dialog.window!!.decorView)!!.setText("c.example")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        val settings = AppContainer.INSTANCE.browserSettings
        // The new URL is appended after the stored one with a comma: a.example then c.example.
        assertEquals("a.example,c.example", settings.flickBlocklist.getValue(settings, BrowserSettings.PROPERTIES[31]))
        assertEquals(2, list.binding.recyclerView.adapter!!.itemCount)
    }

    /** A long-pressed row of the flick block list asks first; OK removes that URL from the list and the stored setting. */
    @Test
    fun flickBlocklistRowLongPressDeletesTheUrl() {
        // Two URLs are stored, so deleting position 0 must leave b.example.
        val list = openFlickList("a.example,b.example")
        val rows = list.binding.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs, then the fixed 480 by 800 layout binds rows so
        // that position 0 has a view holder.
        rows.measure(0, 0); rows.layout(0, 0, 480, 800)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        screens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        val settings = AppContainer.INSTANCE.browserSettings
        // The stored string loses the long-pressed URL along with its comma.
        assertEquals("b.example", settings.flickBlocklist.getValue(settings, BrowserSettings.PROPERTIES[31]))
        assertEquals(1, rows.adapter!!.itemCount)
    }
}

/*
 * Each test starts a browser window through WindowSettingsTest and opens one settings screen
 * through SettingsJavaScreensTest.open. It then drives a row's dialog or its activity result. It
 * checks the value stored in shared preferences, the bytes written to a document registered on
 * Robolectric's content resolver, or the row's summary. Work that finishes off the main thread is
 * polled with await, which idles the main looper between checks and fails after thirty seconds.
 * Stores are reached directly through Koin and AppContainer, so each assertion reads the same
 * objects the screens wrote to.
 */
package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.google.android.material.slider.Slider
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.core_impl.KillProcessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer
import unnamed.HistoryEntity
import unnamed.HistoryRepository

/** Settings screens that no other test opens from the window: each screen opened as the window's router opens berry://settings/<path>. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsGapsTest {
    /**
     * One instance of the screens test is used only as a helper for open and idle; its own tests
     * are not run from here.
     */
    private val screens = SettingsJavaScreensTest()

    /**
     * Walks the view tree depth first and collects every Slider. A leaf that is neither a slider
     * nor a group yields an empty list, so the later single() fails if the dialog holds none or
     * several.
     */
    private fun sliders(view: View): List<Slider> =
        if (view is Slider) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { sliders(group.getChildAt(it)) } } ?: emptyList()

    @Test
    fun zoomSlidOnTheWebScreenIsTheBrowsersDefaultZoom() {
        val web = screens.open(WindowSettingsTest().startWindow(), "berry://settings/web")
        val row = web.findPreference<Preference>("default_page_zoom")!!
        row.performClick()
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        sliders(dialog.window!!.decorView).single().value = 150f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()

        // in "main", where the browser's WebViewSettings.defaultPageZoom reads it (AppContainer keeps the first test's store)
        assertEquals(150, web.requireContext().getSharedPreferences("main", 0).getInt("default_page_zoom", 0))
        // Only the digits of the summary are compared, so any text around the number does not
        // matter.
        assertEquals("150", row.summary.toString().filter { it.isDigit() })
    }

    @Test
    fun settingsRestoredOnTheImportExportScreenHaveTheirBackedUpValuesAgain() {
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/import-export")
        val settings = shadowOf(screen.requireActivity())
        val resolver = shadowOf(screen.requireContext().contentResolver)
        val document = Uri.parse("content://documents/settings-restore.zip")
        // The output stream is registered before the click, so the backup job writes into this
        // buffer once the document URI comes back.
        val written = ByteArrayOutputStream()
        resolver.registerOutputStream(document, written)
        val main = screen.requireContext().getSharedPreferences("main", 0)
        // 120 is the value expected back after the restore; the 80 written later proves that the
        // restore overwrote it.
        main.edit().putInt("default_page_zoom", 120).commit()
        screen.findPreference<Preference>("backup_settings")!!.performClick()
        // The row's started activity is answered with RESULT_OK and the document URI, as a
        // document picker would answer it. The ZIP end record is 22 bytes when it has no comment,
        // so its signature's first byte sits at size-22 and the byte checked for 6 sits at
        // size-19.
        settings.receiveResult(settings.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(document))
        // the archive is whole once its end record (PK 5 6) closes it
        await { written.toByteArray().let { it.size >= 22 && it[it.size - 22] == 0x50.toByte() && it[it.size - 19] == 6.toByte() } }

        main.edit().putInt("default_page_zoom", 80).commit()
        // The restore reads back exactly the bytes the backup wrote.
        resolver.registerInputStream(document, ByteArrayInputStream(written.toByteArray()))
        screen.findPreference<Preference>("restore_settings")!!.performClick()
        val open = settings.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        settings.receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))

        // Polls until the restore has put 120 back into "main", which shows that the archive's
        // contents reached the preferences.
        await { main.getInt("default_page_zoom", 0) == 120 }
        // then the app restarts (ImportExportTask's AppController.restart)
        var restarted = false
        // restarted stays true once set, because nextStartedActivity removes each intent as it is
        // read. A KillProcessActivity start seen in one poll must be remembered for the later
        // polls. generateSequence stops at the first null, that is, when the queue is empty.
        await {
            restarted = restarted || generateSequence { settings.nextStartedActivity }.any { it.component?.className == KillProcessActivity::class.java.name }
            restarted
        }
    }

    @Test
    fun historyExportedOnTheImportExportScreenIsZippedIntoTheCreatedDocument() {
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/import-export")
        // A visit is inserted into the Koin-bound repository before the export, so the archive has
        // known content to check.
        val history = GlobalContext.get().get<HistoryRepository>()
        runBlocking { history.insert(HistoryEntity(title = "Kotlin", url = "https://kotlinlang.org/", time = System.currentTimeMillis(), normalizedTitle = "kotlin")) }
        val settings = shadowOf(screen.requireActivity())
        val document = Uri.parse("content://documents/history.zip")
        val archive = AtomicReference<ByteArray>()
        // The supplier gives a fresh stream each time the document is opened. Overriding close
        // captures the bytes only when the writer closes the stream, so a non-null archive means
        // writing has finished.
        shadowOf(screen.requireContext().contentResolver).registerOutputStreamSupplier(document) {
            object : ByteArrayOutputStream() { override fun close() = archive.set(toByteArray()) }
        }
        screen.findPreference<Preference>("export_history")!!.performClick()
        val create = settings.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        settings.receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))

        // the closed archive's history.db holds the visit
        await { archive.get() != null }
        // Reads every entry into a map from name to bytes; the sequence ends when nextEntry
        // returns null.
        val entries = ZipInputStream(ByteArrayInputStream(archive.get())).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() }
        }
        // The key list is the failure message, so a missing entry shows what was written instead.
        assertTrue(entries.keys.toString(), "metadata.json" in entries.keys)
        // ISO_8859_1 maps each byte to exactly one char, so the URL text inside the raw database
        // file can be found as a substring whatever binary surrounds it.
        assertTrue(String(entries.getValue("history.db"), Charsets.ISO_8859_1).contains("https://kotlinlang.org/"))
    }

    /**
     * Checks done every 20 ms and idles the main looper between checks so posted callbacks run.
     * The test fails once thirty seconds have passed without success.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
            screens.idle()
        }
    }

    @Test
    fun colourPickedOnTheDisplayScreenIsStoredAndShown() {
        val window = WindowSettingsTest().startWindow()
        screens.open(window, "berry://settings/display").findPreference<Preference>("app_color")!!.performClick()
        screens.idle()
        // the dialog lists DEFAULT, Material, Blue, Yellow, Red, ... (ThemePickerDialogFragment)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 4)
        screens.idle()

        assertEquals("Red", AppContainer.INSTANCE.appPreferences.appColor2)
        // Reopening the screen builds its rows again, so the summary is read fresh from the stored
        // colour.
        assertEquals("Red", screens.open(window, "berry://settings/display").findPreference<Preference>("app_color")!!.summary)
    }
}

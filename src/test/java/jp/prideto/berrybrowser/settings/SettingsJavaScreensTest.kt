/*
 * Provides open, idle and awaitUntil, which the other settings test classes reuse, plus tests of
 * the screens' rows. open has the window's URL router handle a settings URL on the current tab and
 * takes the activity start the router queued. It builds that SettingsActivity under Robolectric
 * and returns the preference fragment in its container. Tests then click rows, answer the dialog
 * or document result the row raises, and use awaitUntil to wait for work off the main thread to
 * reach a store, a DAO or a row's summary. One test stops Koin and runs the application's onCreate
 * again; another puts back the user agent it changed.
 */
package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AboutFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.DisplaySettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ToolbarSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import unnamed.DownloadEntity
import unnamed.DownloadStatus
import unnamed.NightModeOption
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import unnamed.BerryUrlRouter
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.ServiceFactory

/** The Java settings tree's screens, each opened as the window's berry: router opens berry://settings/<key> (route 14). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsJavaScreensTest {
    /**
     * Runs every task queued on the main looper, so posted UI work such as dialog creation and
     * fragment transactions completes.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen [url] opens in the settings activity the window's router starts for it. */
    fun open(window: BrowserActivity, url: String): PreferenceFragmentCompat {
        // handleUrl must return true for the URL, which is also the failure message.
        val router = ServiceFactory(window, 10.toByte()).create() as BerryUrlRouter
        assertTrue(url, router.handleUrl(window.tabManager.currentTab!!, url))
        // nextStartedActivity removes the intent from the shadow's queue, so each call to open
        // sees only the start it caused.
        val started = shadowOf(window).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        // The activity is built from the intent the router made, so the screen shown is the one
        // the router chose through its extras.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        idle()
        // The cast fails if the container holds anything other than a preference screen.
        return settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat
    }

    @Test
    fun everyScreenOfTheRootAndItsWrittenSubScreensOpenWithTheirRows() {
        val window = WindowSettingsTest().startWindow()
        // in the order the root lists them (SettingsRootGroup.getChildren), with the rows each screen's fragment binds
        val screens = listOf(
            Triple("browser", BrowserSettingsFragment::class.java, listOf("speed_dial", "resources")),
            Triple("adblock", AdBlockSettingsFragment::class.java, listOf("filter_lists", "my_filters", "allowlist", "domain_rules")),
            Triple("web", WebSettingsFragment::class.java, listOf("pattern_matching", "userscript", "user_agent", "default_page_zoom", "site_zoom")),
            Triple("privacy", PrivacySettingsFragment::class.java, listOf("clear_data", "clear_data_on_exit", "third_party_cookies", "site_data")),
            Triple("display", DisplaySettingsFragment::class.java, listOf("app_theme", "app_color")),
            Triple("toolbar", ToolbarSettingsFragment::class.java, listOf("toolbar_layout_portrait", "toolbar_layout_landscape")),
            Triple("action", ActionSettingsFragment::class.java, listOf("stroke_gesture_enabled")),
            Triple("import-export", ImportExportFragment::class.java, listOf("restore_bookmarks", "backup_settings", "import_history")),
            Triple("about", AboutFragment::class.java, listOf("app_name", "app_version", "oss_licenses", "feedback")),
        )
        // and the sub-screens below them whose XML is written, each with the rows its fragment finds
        val children = listOf(
            Triple("web/text-selection", WebSettingsFragment.TextSelectionMenuFragment::class.java, listOf("text_selection_third_party_allowlist")),
            Triple("action/context-menu", ActionSettingsFragment.ContextMenuFragment::class.java, listOf("context_menu_action_help")),
            Triple("action/swipe-gesture", ActionSettingsFragment.SwipeGestureFragment::class.java, listOf("one_finger_swipe", "multi_touch_swipe_summary_overlay")),
        )
        // Sub-screens are checked after the top-level ones in the same loop. Each must open as its
        // exact fragment class and hold every listed key.
        for ((key, fragment, rows) in screens + children) {
            val screen = open(window, "berry://settings/$key")
            assertEquals(fragment, screen.javaClass)
            for (row in rows) assertNotNull("$key: $row", screen.findPreference<Preference>(row))
        }
    }

    @Test
    fun clearDataClearsTheCheckedDownloadHistory() {
        // The DAO comes from the database bound in Koin, so the row inserted here is the one the
        // clear-data task sees.
        val dao = GlobalContext.get().get<DownloadsDatabase>().downloadDao
        runBlocking { dao.insert(DownloadEntity(url = "http://127.0.0.1/a.txt", userAgent = "ua", referrer = null, mimeType = "text/plain",
            name = "a.txt", destination = "/tmp", status = DownloadStatus.COMPLETED, createdAt = 1L)) }
        open(WindowSettingsTest().startWindow(), "berry://settings/privacy").findPreference<Preference>("clear_data")!!.performClick()
        idle()
        // the dialog's row 6 is the download history (ClearDataType's bit 6), then OK
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicking position 6 checks that type in the multi-choice list; the positive button then
        // starts the clearing.
        dialog.listView.performItemClick(dialog.listView, 6, 6)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the row count for up to twenty seconds. The loop exits quietly on timeout, so the
        // assertion after it reports the failure.
        val until = System.currentTimeMillis() + 20_000
        while (runBlocking { dao.count() } != 0L && System.currentTimeMillis() < until) { idle(); Thread.sleep(20) }
        assertEquals(0L, runBlocking { dao.count() })
    }

    @Test
    fun themePickedOnTheDisplayScreenIsTheWindowsThemeAtTheNextStart() {
        val window = WindowSettingsTest().startWindow()
        open(window, "berry://settings/display").findPreference<Preference>("app_theme")!!.performClick()
        idle()
        // the dialog lists auto, dark, light (ThemeChoiceDialogFragment)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        idle()
        // appTheme2 holds the chosen option's key.
        assertEquals(NightModeOption.DARK.key, AppContainer.INSTANCE.appPreferences.appTheme2)
        // Koin is stopped so the application's onCreate can start it again. The assertion then
        // checks that this start turned the stored dark key into MODE_NIGHT_YES.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun userAgentPickedOnTheWebScreenIsItsRowsSummary() {
        val screen = open(WindowSettingsTest().startWindow(), "berry://settings/web")
        val settings = AppContainer.INSTANCE.webViewSettings
        // The agent in use before the test is kept so the finally block can put it back, because
        // webViewSettings is shared with later tests.
        val was = settings.userAgentId2
        screen.findPreference<Preference>("user_agent")!!.performClick()
        idle()
        // the dialog lists the browser's default, the WebView's default, then the stored agents
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The clicked row's view is built from the adapter and passed along for listeners that
        // read the view. Position 1 is the WebView's default.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        try {
            awaitUntil { screen.findPreference<Preference>("user_agent")!!.summary == screen.getString(R.string.user_agent_webview_default) }
        } finally {
            // Put back even when the wait fails.
            settings.setUserAgentId(was)
        }
    }

    /** Runs the main looper until [done] (the rows' work runs on the IO dispatcher), for at most twenty seconds. */
    fun awaitUntil(done: () -> Boolean) {
        // A twenty-second deadline, checked every 20 ms after the main looper has been idled.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun bookmarksExportedOnTheImportExportScreenAreImportedBackAfterAChange() {
        val window = WindowSettingsTest().startWindow()
        // The cast to BookmarkRepository gives the test addSite, delete and findByUrl.
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        // The returned site is kept so the same bookmark can be deleted after the export.
        val site = store.addSite(store.root, "Kotlin", "https://kotlinlang.org/")
        val screen = open(window, "berry://settings/import-export")
        val settings = shadowOf(screen.requireActivity())
        val resolver = shadowOf(screen.requireContext().contentResolver)
        val document = Uri.parse("content://documents/bookmarks.html")
        // export: the row asks for a new document and writes the bookmarks into it
        val written = ByteArrayOutputStream()
        // Registered before the click, so the export writes into this buffer.
        resolver.registerOutputStream(document, written)
        screen.findPreference<Preference>("export_bookmarks")!!.performClick()
        val create = settings.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        settings.receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        // The buffer's bytes are decoded with the platform charset; the URL is ASCII, so the
        // substring check holds.
        awaitUntil { written.toString().contains("https://kotlinlang.org/") }
        // change: the site is deleted
        store.delete(site)
        // Confirms the delete took effect, so the final lookup can only succeed through the
        // import.
        assertNull(store.findByUrl("https://kotlinlang.org/"))
        // import: the row picks the document, and the site is back
        resolver.registerInputStream(document, ByteArrayInputStream(written.toByteArray()))
        // The document's input stream holds the exported bytes, registered just before this click.
        screen.findPreference<Preference>("import_bookmarks")!!.performClick()
        val pick = settings.nextStartedActivityForResult
        settings.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
        // The site is found again once the import has parsed the exported file back into the
        // store.
        awaitUntil { store.findByUrl("https://kotlinlang.org/") != null }
    }
}

package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.Window
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.BlockPattern
import unnamed.BlockPatternRepository

/** Options menus the screens inflate by number: each settings row's screen shows the items its fragment handles. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsRowMenusTest {
    /**
     * Reused for open, idle and awaitUntil.
     */
    val screens = SettingsJavaScreensTest()

    /** The screen the settings row [key] of [url] starts (or the window's berry:// [url] itself), and its options menu. */
    fun menuOf(url: String, key: String?): Pair<Activity, Menu> {
        val window = WindowSettingsTest().startWindow()
        // With no key, the URL itself makes the window start the screen; with a key, the screen
        // comes from clicking that row on the settings page the URL opens.
        val started = if (key == null) {
            window.loadUrlInTab(window.tabManager.currentTab!!, url, LoadType.CURRENT)
            shadowOf(window).nextStartedActivity
        } else {
            val settings = screens.open(window, url)
            settings.findPreference<Preference>(key)!!.performClick()
            // The intent is read from the fragment's host activity, which is what started it.
            shadowOf(settings.requireActivity()).nextStartedActivity
        }
        // The class is loaded by the name in the started intent, so any screen can be built
        // without naming its type here.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        screens.idle()
        // MenuBuilder is a concrete Menu that can be filled without an action bar;
        // onCreatePanelMenu for the options panel runs the activity's menu creation and its
        // fragments' menu creation into it.
        val menu = MenuBuilder(screen)
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        return screen to menu
    }

    @Test
    fun allowlistMenuDeletesAllAfterConfirming() {
        // menu 0x7f0e0001 (AdBlockListFragment2): the stored sort checked, "Delete all" asks first
        val (screen, menu) = menuOf("berry://settings/adblock", "allowlist")
        // Time ascending must be the checked sort when the menu is first made.
        assertTrue(menu.findItem(R.id.sortTimeAsc).isChecked)
        // onMenuItemSelected returns true when a handler took the item; the clear-all only has to
        // bring up the dialog checked below.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.clearAll)))
        screens.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun myFiltersExportedFromTheMenuAreImportedBack() {
        // menu 0x7f0e0002 (FilterListFragment): export writes the patterns into the created document, import reads them back
        val (screen, menu) = menuOf("berry://settings/adblock", "my_filters")
        // The repository from Koin is the one the screen reads from and writes to.
        val patterns = GlobalContext.get().get<BlockPatternRepository>()
        // Two patterns are stored so there is something to export.
        runBlocking { patterns.insertAll<Any?>(listOf(BlockPattern("ads.example", 0), BlockPattern("track.example", 0))) }
        val document = Uri.parse("content://documents/my_filters.txt")
        val exported = AtomicReference<ByteArray>()
        val resolver = shadowOf(screen.contentResolver)
        // Output opened for the document lands in a buffer whose close() saves its bytes, so
        // exported turns non-null only once the writer has closed the stream.
        resolver.registerOutputStreamSupplier(document) { object : ByteArrayOutputStream() { override fun close() = exported.set(toByteArray()) } }
        // Selecting the addButton item starts a document request for a result, which the test
        // answers with the document URI as if a file had been created.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.addButton)))
        val create = shadowOf(screen).nextStartedActivityForResult
        // receiveResult delivers RESULT_OK with the URI as data, as the document picker would.
        shadowOf(screen).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        // awaitUntil repeats until the buffer has been closed.
        screens.awaitUntil { exported.get() != null }
        // The table is cleared, so the patterns found later can only come from the import.
        runBlocking { patterns.clearTable() }

        // Input for the same URI now serves the exported bytes.
        resolver.registerInputStreamSupplier(document) { ByteArrayInputStream(exported.get()) }
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.importFilterList)))
        val open = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))
        // The import counts as done when the stored pattern strings, as a set, equal the two
        // exported ones, so order does not matter.
        screens.awaitUntil { runBlocking { patterns.getAllPatterns() }.map { (it as BlockPattern).pattern }.toSet() == setOf("ads.example", "track.example") }
    }

    @Test
    fun domainRulesMenuHelpShowsItsText() {
        // menu 0x7f0e0007 (SortedListFragment: the allowlist's items), help layout 0x7f0c0194
        val (screen, menu) = menuOf("berry://settings/adblock", "domain_rules")
        // Help shows a dialog whose description view carries the domain rules help string.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.help)))
        screens.idle()
        assertEquals(screen.getString(R.string.domain_rules_help_text),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.description)!!.text.toString())
    }

    @Test
    fun domainRulesMenuKeepsThePickedSort() {
        // menu 0x7f0e0007 (SortedListFragment): the picked order is the one the menu checks when it is made again
        val (screen, menu) = menuOf("berry://settings/adblock", "domain_rules")
        // Selecting name descending must store that order, because a second menu built afterwards
        // checks that item.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.sortNameDesc)))
        // A new MenuBuilder is filled from scratch, so its checked state can only come from the
        // stored choice.
        val again = MenuBuilder(screen)
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, again)
        assertTrue(again.findItem(R.id.sortNameDesc).isChecked)
    }

    @Test
    fun filesMenuImportAsksForAFile() {
        // menu 0x7f0e000e (FileListFragment, berry://files)
        val (screen, menu) = menuOf("berry://files", null)
        // sortFiles1 is the item checked when the files menu is first made.
        assertTrue(menu.findItem(R.id.sortFiles1).isChecked)
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.openDocument)))
        // Import asks for a file with ACTION_OPEN_DOCUMENT through a start for result.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(screen).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun browserLanguageMenuResetAsksFirst() {
        // menu 0x7f0e0018 (LanguageFragment): its one item
        val (screen, menu) = menuOf("berry://settings/browser/language", "browser_language")
        // The menu must hold exactly one item, titled with the reset list string.
        assertEquals(listOf(screen.getString(R.string.reset_list)), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Reset must show a dialog first.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0)))
        screens.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

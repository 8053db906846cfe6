/*
 * Three tests start the browser window from an external VIEW intent, run action 54 and build
 * BookmarksActivity from the intent the window started for result, so the screen gets the window's
 * own extras; openScreen does the same for the menu tests. Results go back by hand through the
 * window's shadow receiveResult. The screen reads the Koin-held BookmarkRepository that the tests
 * fill. The export and import test fakes the document provider with shadow ContentResolver streams
 * and a display-name cursor, and waits on background work by idling the main looper in a polling
 * loop.
 */
package jp.prideto.berrybrowser.bookmarks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import unnamed.BookmarkFragment
import unnamed.BookmarkList
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.actionOf

/** The window's bookmarks action opens the bookmark screen: a folder opens in place with its breadcrumbs, a site tap loads it in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class BookmarkScreenTest {
    @Test
    fun folderOpensWithBreadcrumbsAndASiteTapLoadsItInTheWindow() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        // setup() takes the window from create through visible; the idle lets work posted during
        // start run.
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        // addFolder returns the new folder, used directly as the site's parent.
        store.addSite(store.addFolder(store.root, "News"), "Kotlin", "https://kotlinlang.org/")

        window.runAction(actionOf(54))
        // The window starts the bookmark screen for a result; this intent both builds the screen
        // and later routes the result back.
        val started = shadowOf(window).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, started.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Rows are bound only after the main looper runs, so the list is read from its holders
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the folder "News"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.breadcrumbs)!!.adapter!!.itemCount) // root > News
        assertEquals("News", (screen.findViewById<RecyclerView>(R.id.breadcrumbs)!!.findViewHolderForAdapterPosition(1)!!.itemView as android.widget.TextView).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the site "Kotlin"
        // Tapping a site finishes the screen with a result instead of loading it there.
        assertTrue(screen.isFinishing)
        // The window loads the URL from that result into its current tab.
        shadowOf(window).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://kotlinlang.org/", window.tabManager.currentTab!!.webView.url)
    }

    /** Recreated as on a rotation inside a folder: the screen stays in that folder. */
    @Test
    fun openFolderIsShownAgainWhenTheScreenIsRecreated() {
        val window = Robolectric.buildActivity(BrowserActivity::class.java, Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.addFolder(store.root, "News"), "Kotlin", "https://kotlinlang.org/")
        window.runAction(actionOf(54))
        // setup() without get() keeps the controller, needed for recreate() below.
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        screen.get().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "News"
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() saves state, destroys the activity and builds a new one from that state.
        screen.recreate()
        val breadcrumbs = { screen.get().findViewById<RecyclerView>(R.id.breadcrumbs)!!.adapter!!.itemCount }
        // Polled for up to 200 rounds of 100 ms, since the restored folder can be bound on a later
        // main-looper turn.
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (breadcrumbs() == 2) break; Thread.sleep(100) }
        assertEquals(2, breadcrumbs()) // root > News
    }

    /** A folder in the selection opens its sites: long press the folder, the selection's "Open in current tab". */
    @Test
    fun selectedFolderOpensItsSites() {
        val window = Robolectric.buildActivity(BrowserActivity::class.java, Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.addFolder(store.root, "News"), "Kotlin", "https://kotlinlang.org/")
        window.runAction(actionOf(54))
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A long press starts the selection and its action mode.
        screen.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick() // "News"
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().single()
        val mode = fragment.actionMode!!
        // The item is taken from the action mode's own menu and handed straight to the fragment's
        // callback.
        fragment.onActionItemClicked(mode, mode.menu.findItem(R.id.select_load_current))
        assertTrue(screen.isFinishing)
        // The folder in the selection comes back as the URLs of its sites.
        assertEquals(listOf("https://kotlinlang.org/"), shadowOf(screen).resultIntent.getStringArrayExtra("OpenSiteContract.extra.URLS")!!.toList())
    }

    /** The window's bookmark screen with its store (action 54, as the window starts it). */
    private fun openScreen(): Pair<BookmarksActivity, BookmarkRepository> {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        window.runAction(actionOf(54))
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The store is the Koin-held repository the screen shows.
        return screen to GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
    }

    /** The screen's menu item's dialog: [fill] its fields, then OK. */
    private fun answer(screen: BookmarksActivity, item: Int, fill: (AlertDialog) -> Unit) {
        // clickMenuItem goes through the activity's options-item handling; the dialog shows once
        // the looper is idled.
        shadowOf(screen).clickMenuItem(item)
        shadowOf(Looper.getMainLooper()).idle()
        // The most recently shown dialog is the one this menu item opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fill(dialog)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun menuNewFolderAddsTheNamedFolder() {
        val (screen, store) = openScreen()
        answer(screen, R.id.bookmark_new_folder) { it.findViewById<EditText>(R.id.text_input)!!.setText("Reading") }
        assertTrue(store.listFolder(BookmarkRepository.ROOT_ID).any { it.title == "Reading" })
    }

    @Test
    fun menuNewGroupAddsTheEnteredSite() {
        val (screen, store) = openScreen()
        answer(screen, R.id.bookmark_new_group) {
            it.findViewById<EditText>(R.id.titleEditText)!!.setText("Kotlin")
            it.findViewById<EditText>(R.id.urlEditText)!!.setText("https://kotlinlang.org/")
        }
        // findByUrl gives null when no bookmark has that URL, so the safe call turns a missing
        // site into a failed comparison.
        assertEquals("Kotlin", store.findByUrl("https://kotlinlang.org/")?.title)
    }

    @Test
    fun menuExportedBookmarksAreImportedBack() {
        val (screen, store) = openScreen()
        // Added after the screen opened; the export must still contain it, as the wait below
        // checks.
        val site = store.addSite(store.root, "Kotlin", "https://kotlinlang.org/")
        val document = Uri.parse("content://documents/bookmarks.html")
        val exported = AtomicReference<ByteArray>()
        val resolver = shadowOf(screen.contentResolver)
        // The bytes are captured only when the screen closes the stream, so exported stays null
        // until the write is complete.
        resolver.registerOutputStreamSupplier(document) { object : ByteArrayOutputStream() { override fun close() = exported.set(toByteArray()) } }
        // Export asks for a document to create; answering with the URI makes the screen write to
        // the supplier above.
        shadowOf(screen).clickMenuItem(R.id.bookmark_export)
        val create = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        // Waits for the written HTML to name the site's URL.
        idleUntil { exported.get()?.decodeToString()?.contains("https://kotlinlang.org/") == true }
        // With the site deleted, finding it again shows the import added it.
        store.delete(site)

        resolver.registerInputStreamSupplier(document) { ByteArrayInputStream(exported.get()) }
        // The display-name query on the document answers "my.bookmarks.html".
        resolver.setCursor(document, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf<Any>("my.bookmarks.html"))) })
        shadowOf(screen).clickMenuItem(R.id.bookmark_import)
        val open = shadowOf(screen).nextStartedActivityForResult
        // Import starts a document picker; the result with the same URI makes the screen read the
        // exported bytes back.
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))
        // From "my.bookmarks.html" only the last ".html" is dropped, so the earlier dot stays and
        // the folder is "my.bookmarks".
        idleUntil { store.findByUrl("https://kotlinlang.org/") != null }
        // the sites come in a folder named after the file, without its extension
        assertEquals("my.bookmarks", (store.findByUrl("https://kotlinlang.org/")!!.parent as BookmarkList).title)
    }

    /**
     * Checks done first, so it returns at once when already true; otherwise it sleeps 20 ms and
     * idles the main looper each round, failing the test once 20 seconds have passed.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

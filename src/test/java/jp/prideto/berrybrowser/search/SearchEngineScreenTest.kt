/*
 * Drives SearchEngineActivity's SearchEngineFragment to add, edit, delete and reset engines, and
 * checks each change by reading search_engines.json under the settings directory. Saves finish
 * asynchronously, so checks poll the file by idling the main looper for up to 30 seconds. The
 * first test also sets the added engine as the search setting's choice and submits a query from
 * the window's search bar to see the engine's URL load in the tab.
 */
package jp.prideto.berrybrowser.search

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.search.model.SearchEngine
import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import unnamed.AppContainer
import unnamed.FileCache
import unnamed.FileDirectoryProvider
import unnamed.JsonProvider
import unnamed.SearchDialogFragment
import unnamed.SearchEngineFragment
import unnamed.SearchEngineList

/** An engine added on the search engines screen (opened from the window) is stored, and once chosen as default the window's search bar searches with it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SearchEngineScreenTest {
    /**
     * Runs the main looper's pending work, including the work the dialogs and saves post.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The engines file as the app reads it at its next start, read plainly: AtomicFile.openRead (the app's reader) during
     * a save deletes the save's new file and the write is lost ("Failed to rename"), so polling through it raced the saves.
     */
    private fun stored(): List<SearchEngine> {
        // The directory comes from the Koin FileDirectoryProvider cast to FileCache, and a file
        // not yet written reads as an empty list.
        val file = File((GlobalContext.get().get<FileDirectoryProvider>() as FileCache).getDirectory("settings"), "search_engines.json")
        return if (file.exists()) JsonProvider.getJson().decodeFromString(ListSerializer(SearchEngine.serializer()), file.readText()) else emptyList()
    }

    @Test
    fun engineAddedOnTheScreenIsStoredAndTheChosenDefaultSearchesFromTheWindow() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.org/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()
        // the window opens the engines screen from its berry:// page
        assertTrue(window.handleInternalUrl(window.tabManager.currentTab!!, "berry://search-engines"))
        val screen = Robolectric.buildActivity(SearchEngineActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SearchEngineFragment>().single()
        // The floating button opens the dialog for a new engine.
        fragment.binding.floatingActionButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(R.id.nameText)!!.setText("Example")
        // %s in the URL marks where the query goes, as the last assertion of this test shows.
        dialog.findViewById<EditText>(R.id.urlText)!!.setText("https://example.com/?q=%s")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val deadline = System.currentTimeMillis() + 30_000
        // This loop idles without sleeping until the engine is saved or 30 seconds pass.
        while (stored().none { it.name == "Example" } && System.currentTimeMillis() < deadline) idle()
        // first throws if the engine never reached the file.
        val engine: SearchEngine = stored().first { it.name == "Example" }
        assertEquals("https://example.com/?q=%s", engine.url)

        // the search settings' engine choice
        AppContainer.instance.suggestionSettings.setSearchEngineId(engine.id)
        // The search bar is found below by its tag, SearchDialogFragment.
        window.runAction(ShowSearchBarAction(51))
        idle()
        val search = window.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment
        val input = search.omniboxController.binding.urlInput
        input.setText("berry tea")
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        // The query lands in place of %s, encoded as berry+tea.
        assertEquals("https://example.com/?q=berry+tea", window.tabManager.currentTab!!.webView.url)
    }

    @Test
    fun aStoredEngineIsEditedAndDeletedOnTheScreenAndTheResetEmptiesTheList() {
        val app = RuntimeEnvironment.getApplication()
        val files = GlobalContext.get().get<FileDirectoryProvider>()
        // Polls until the stored name-URL pairs equal the expected list in order, then asserts, so
        // a timeout fails with the list last read.
        fun await(expected: List<Pair<String, String>>) {
            fun names() = stored().map { it.name to it.url }
            val deadline = System.currentTimeMillis() + 30_000
            while (names() != expected && System.currentTimeMillis() < deadline) idle()
            assertEquals(expected, names())
        }
        // android.R.id.button1 is the platform dialog's positive button.
        fun confirm() = ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        runBlocking {
            // A separate SearchEngineList saves the two engines to the file; the Koin instance
            // loaded its list at start and must reread it to show them.
            SearchEngineList(app, files).apply {
                add(SearchEngine(name = "One", url = "https://one.example/?q=%s"))
                add(SearchEngine(name = "Two", url = "https://two.example/?q=%s"))
            }.saveEngines()
            // the app's list (loaded at the start) reads them again
            GlobalContext.get().get<SearchEngineList>().refreshEngines()
        }
        // The screen is opened from its own intent rather than from the window.
        val screen = Robolectric.buildActivity(SearchEngineActivity::class.java, SearchEngineActivity.createIntent(app)).setup().get()
        idle()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SearchEngineFragment>().single().binding.recyclerView
        // !! throws if the row is not yet laid out.
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

        // A tap opens the edit dialog for row 0; only the name changes, so the URL must be kept.
        row(0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.nameText)!!.setText("First")
        confirm()
        await(listOf("First" to "https://one.example/?q=%s", "Two" to "https://two.example/?q=%s"))

        // A long press on row 1 asks to delete "Two", and the confirmation removes it.
        row(1).performLongClick()
        idle()
        confirm()
        await(listOf("First" to "https://one.example/?q=%s"))

        // The reset asks for confirmation, and after it the stored list must be empty.
        shadowOf(screen).clickMenuItem(R.id.resetList)
        idle()
        confirm()
        await(emptyList())
    }
}


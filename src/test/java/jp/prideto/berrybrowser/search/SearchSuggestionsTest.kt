/*
 * Drives a Robolectric browser window: each test opens the search dialog, sets text in its URL
 * input, and pumps the main looper until the wanted suggestion adapter fills. It then checks the
 * adapter rows and taps or long-presses rows laid out in the dialog's list. A local HttpServer,
 * started before each test and stopped after it, answers the autocomplete source chosen in setup
 * with a fixed JSON list and records every raw query string in asked. The failing flag makes it
 * answer 500 instead. Past queries, history and bookmarks come from Koin-held repositories that
 * tests fill before typing.
 */
package jp.prideto.berrybrowser.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer
import unnamed.AutoCompleteQuery
import unnamed.AutocompleteSource
import unnamed.Bookmark
import unnamed.BookmarkRepository
import unnamed.BookmarkSuggestion
import unnamed.EditUrl
import unnamed.HistoryEntity
import unnamed.HistoryRepository
import unnamed.ListDiffAdapter
import unnamed.QueryHistoryRepository
import unnamed.ReadOnlyItemList
import unnamed.SearchDialogFragment
import unnamed.SearchSuggestion
import unnamed.SuggestionSettings
import unnamed.WebViewWrapper
import java.net.InetSocketAddress

/**
 * Text typed in the window's search bar (action 51) lists past queries, history pages, bookmarked sites and the chosen
 * autocomplete source's suggestions, fetched over HTTP from a server this test starts; a picked row opens in the tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SearchSuggestionsTest {
    /**
     * A fresh server per test, bound to a port the system picks.
     */
    private lateinit var server: HttpServer
    /**
     * Handler threads append to this list while the test thread reads it, hence the synchronized
     * wrapper.
     */
    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Volatile so the handler thread sees the value the test thread last wrote.
     */
    @Volatile private var failing = false

    /**
     * Runs the tasks queued on the main looper; called after every UI step so posted work takes
     * effect before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startSuggestionServer() {
        // Port 0 lets the system choose a free port, read back at setup from server.address.port.
        // A backlog of 0 leaves the system default.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/ac") { exchange ->
            val fail = failing
            // The query is recorded before any reply, so a failed fetch still shows up in asked;
            // the failure test waits on exactly that.
            asked += exchange.requestURI.rawQuery
            // A length of -1 sends headers with no body, and close ends the exchange.
            if (fail) return@createContext exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            // 'apple' lacks the typed 'berry', so the tests expect only the first two phrases to
            // be listed.
            val body = """[{"phrase":"berry smoothie"},{"phrase":"berry pie"},{"phrase":"apple"}]""".toByteArray()
            // The exact byte count is sent, so the response has a fixed length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // two stored sources; the search settings' choice (the source's id) picks the second
        val chosen = AutocompleteSource("local", "http://localhost:${server.address.port}/ac?q=%s", null)
        // Blocks the setup thread until both sources are stored, before any test types.
        runBlocking {
            // The first source points at port 1 on localhost, so a request to it would not reach
            // this server.
            ReadOnlyItemList(RuntimeEnvironment.getApplication(), ArrayList())
                .replaceItems(listOf(AutocompleteSource("off", "http://localhost:1/none?q=%s", null), chosen))
        }
        val settings = AppContainer.instance.suggestionSettings
        // Writes the chosen source's id through the settings' delegate, which makes the second
        // stored source the active one.
        settings.autocompleteSource.setValue(settings, SuggestionSettings.PROPERTIES[0], chosen.id)
    }

    @After
    fun stopSuggestionServer() = server.stop(0)

    private fun window(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Opens the bar, sets the text and polls ready for up to 20 s. The 20 ms sleeps give HTTP and
     * database threads time between looper runs. If the deadline passes, the dialog is returned
     * anyway and the caller's assertions fail.
     */
    private fun type(activity: BrowserActivity, text: String, ready: (SearchDialogFragment) -> Boolean): SearchDialogFragment {
        activity.runAction(ShowSearchBarAction(51))
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment
        dialog.omniboxController.binding.urlInput.setText(text)
        val deadline = System.currentTimeMillis() + 20_000
        while (!ready(dialog) && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
        return dialog
    }

    /**
     * Reads the list the adapter currently shows after diffing; the cast throws if the adapter is
     * not a ListDiffAdapter.
     */
    private fun rows(adapter: Any?): List<Any?> = (adapter as ListDiffAdapter<*, *>).differ.currentList

    /** Searches [query] from the bar and waits until it is kept as a past query. */
    private fun search(activity: BrowserActivity, query: String) {
        // The ready check is always true, so the text is submitted at once with the GO action.
        type(activity, query) { true }.omniboxController.binding.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO)
        val history = GlobalContext.get().get<QueryHistoryRepository>()
        val deadline = System.currentTimeMillis() + 20_000
        // Pumps the looper until the submitted query appears in the stored past queries, or until
        // 20 s pass.
        while (runBlocking { history.fetchAll(10) }.isEmpty() && System.currentTimeMillis() < deadline) idle()
    }

    /** The dialog's list laid out, and the row whose [textId] view shows [text]. */
    private fun row(dialog: SearchDialogFragment, textId: Int, text: String): View {
        val list = dialog.recyclerView
        // Width 480 exactly and height at most 4000, so every row gets laid out as a child.
        // Without layout the list has no children and first throws NoSuchElementException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        // Throws when no laid-out row shows the text.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it) }
            .first { it.findViewById<TextView>(textId)?.text?.toString() == text }
    }

    @Test
    fun typedTextListsPastQueriesHistoryAndBookmarksAndAPickedRowOpensInTheTab() {
        val activity = window()
        // Stored first, so 'berry tea' is listed as a past query when 'berry' is typed.
        search(activity, "berry tea")
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<HistoryRepository>().insert(HistoryEntity(title = "Berry farm", url = "https://farm.example/", time = System.currentTimeMillis(), normalizedTitle = "berry farm"))
        }
        koin.get<BookmarkRepository>().add("https://jam.example/", "Berry jam")

        // Waits for both the past query and the two site rows (history plus bookmark) before
        // asserting.
        val dialog = type(activity, "berry") { rows(it.trendKeywordSuggestionAdapter2).size == 2 && rows(it.searchQuerySuggestionAdapter).isNotEmpty() }
        assertEquals(listOf(SearchSuggestion("berry tea")), rows(dialog.searchQuerySuggestionAdapter))
        val urls = rows(dialog.trendKeywordSuggestionAdapter2)
        // The history page comes before the bookmarked site.
        assertEquals(listOf("https://farm.example/", "https://jam.example/"), urls.map { (it as unnamed.TitledUrl).url })
        assertEquals(Bookmark("Berry jam", "https://jam.example/"), urls[1])

        // the bookmarked site's row, tapped
        row(dialog, R.id.titleText, "Berry jam").findViewById<View>(R.id.clickArea)!!.performClick()
        idle()
        // The tapped bookmark loads in the current tab.
        assertEquals("https://jam.example/", activity.tabManager.currentTab!!.webView.url)
    }

    @Test
    fun aBookmarkedSiteListedBelowAHistoryPageIsLongPressedWithoutFailing() {
        val activity = window()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<HistoryRepository>().insert(HistoryEntity(title = "Berry farm", url = "https://farm.example/", time = System.currentTimeMillis(), normalizedTitle = "berry farm"))
        }
        koin.get<BookmarkRepository>().add("https://jam.example/", "Berry jam")
        // Only the two site rows are awaited; this test stores no past query.
        val dialog = type(activity, "berry") { rows(it.trendKeywordSuggestionAdapter2).size == 2 }
        // the row's own adapter holds two rows; its place in the whole list is 2
        row(dialog, R.id.titleText, "Berry jam").findViewById<View>(R.id.clickArea)!!.performLongClick()
        idle()
        // The list still holds both rows after the long press.
        assertEquals(2, rows(dialog.trendKeywordSuggestionAdapter2).size)
    }

    @Test
    fun theBarClearedOnALoadedPageListsThePageWhosePopupShowsOnLongPressAndWhichOpensOnTap() {
        val activity = window()
        val tab = activity.tabManager.currentTab!!
        val view = (tab.webView as WebViewWrapper).webView
        // Reports the page as started through the shadowed client, so the tab counts it as shown.
        shadowOf(view).webViewClient.onPageStarted(view, "https://example.com/", null) // the tab shows the page
        // Empty text lists the current page as an EditUrl row.
        val dialog = type(activity, "") { rows(it.editUrlSuggestionAdapter).isNotEmpty() }
        // A tab with no title is expected as an empty string, and the row is found by that same
        // text.
        assertEquals(listOf(EditUrl(tab.title ?: "", tab.id, "https://example.com/")), rows(dialog.editUrlSuggestionAdapter))
        val page = row(dialog, R.id.titleText, tab.title ?: "").findViewById<View>(R.id.clickArea)!!
        // performLongClick is true only when a listener handled the press.
        assertTrue(page.performLongClick())
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!! // the row's popup (open / copy / add)
        assertTrue(popup.isShowing)
        // Counts the entries in the popup's list adapter.
        assertEquals(3, (popup.contentView as ListView).adapter.count)
        page.performClick()
        idle()
        // The tap closes the dialog, so its fragment is gone.
        assertNull(activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment"))
    }

    @Test
    fun textThatWouldOpenAsAUrlIsOfferedAsAForcedSearchWhichSearchesItOnTap() {
        val activity = window()
        // 'berry.com' would open as a URL, so a forced-search row is offered as well.
        val dialog = type(activity, "berry.com") { rows(it.forceSearchSuggestionAdapter).isNotEmpty() }
        assertEquals(listOf(BookmarkSuggestion("berry.com", "berry.com")), rows(dialog.forceSearchSuggestionAdapter))
        // The engine's %s is swapped for the raw text; 'berry.com' needs no encoding.
        val engineUrl = dialog.viewModel.selected.url.replaceFirst("%s", "berry.com")
        row(dialog, R.id.titleText, "berry.com").findViewById<View>(R.id.clickArea)!!.performClick()
        idle()
        assertEquals(engineUrl, activity.tabManager.currentTab!!.webView.url) // searched, not opened as https://berry.com
    }

    @Test
    fun theChosenSourcesSuggestionsAreFetchedAndListed() {
        val dialog = type(window(), "berry") { rows(it.autocompleteSuggestionAdapter).isNotEmpty() }
        // A single request with raw query 'q=berry' was made for the typed text.
        assertEquals(listOf("q=berry"), asked)
        // rows that don't hold the typed text are dropped
        assertEquals(listOf(AutoCompleteQuery("berry smoothie"), AutoCompleteQuery("berry pie")), rows(dialog.autocompleteSuggestionAdapter))
    }

    @Test
    fun aPastQueryLongPressedAndConfirmedLeavesTheSuggestionsAndTheStore() {
        val activity = window()
        search(activity, "berry tea")
        val dialog = type(activity, "berry") { rows(it.searchQuerySuggestionAdapter).isNotEmpty() }
        // The past query's row is long-pressed on its container, which asks for confirmation.
        row(dialog, R.id.title, "berry tea").findViewById<View>(R.id.container)!!.performLongClick()
        idle()
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // Deletion runs off the main thread, so the looper is pumped until the row leaves.
        while (rows(dialog.searchQuerySuggestionAdapter).isNotEmpty() && System.currentTimeMillis() < deadline) idle()
        assertEquals(emptyList<Any>(), rows(dialog.searchQuerySuggestionAdapter))
        assertEquals(emptyList<Any>(), runBlocking { GlobalContext.get().get<QueryHistoryRepository>().fetchAll(10) })
    }

    @Test
    fun aFailedFetchListsNothingAndIsNotKeptSoTheSameTextIsFetchedAgain() {
        // Set before typing so the first fetch gets a 500.
        failing = true
        // Waits only until the server has been asked, since a failed fetch fills no rows.
        val dialog = type(window(), "berry") { asked.isNotEmpty() }
        assertEquals(emptyList<Any>(), rows(dialog.autocompleteSuggestionAdapter))
        failing = false
        val input = dialog.omniboxController.binding.urlInput
        // Clearing and then retyping the same text triggers a new fetch.
        input.setText("")
        input.setText("berry")
        val deadline = System.currentTimeMillis() + 20_000
        // Loops until the rows are listed and the second request is recorded, or until the
        // deadline.
        while (rows(dialog.autocompleteSuggestionAdapter).size != 2 || asked.size < 2) {
            if (System.currentTimeMillis() > deadline) break
            idle()
        }
        // Two identical requests show the failed result was not reused for the same text.
        assertEquals(listOf("q=berry", "q=berry"), asked.toList())
        assertEquals(listOf(AutoCompleteQuery("berry smoothie"), AutoCompleteQuery("berry pie")), rows(dialog.autocompleteSuggestionAdapter))
    }
}

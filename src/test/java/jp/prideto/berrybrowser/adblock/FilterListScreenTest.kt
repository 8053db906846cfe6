/*
 * Drives the filter-list screen end to end against an in-process HTTP server that serves a mutable
 * list body. The screen is opened from the browser window's internal URL, and the screen's dialogs
 * and menu are driven through Robolectric shadows. Results are read back from the list DAO that
 * Koin provides, and list changes are polled for because downloads and reloads finish off the main
 * looper. The other tests toggle the recommended-lists setting through the screen's menu, its
 * banner and a row's popup. They check the stored setting and the banner's visibility.
 */
package jp.prideto.berrybrowser.adblock

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.FilterListsActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AdBlockSettings
import unnamed.AppContainer
import unnamed.FilterListEntity
import unnamed.FilterListStatus
import unnamed.WebViewWrapper
import java.net.InetSocketAddress

/**
 * The window's filter-list screen (berry://filter-lists): a list added by its URL is downloaded from a local server,
 * parsed and counted; the screen's update reloads it with its new rules, and its row's delete removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class FilterListScreenTest {
    /**
     * The server's handler thread reads this and the test thread appends to it before the update,
     * so it is volatile for the handler to see the new text.
     */
    @Volatile
    private var body = "! Title: Local list\n||ads.example.com^\n||track.example.com^\$image\nexample.com##.ad\n"
    /**
     * Port 0 lets the system pick a free port, which the tests read back from
     * `server.address.port`. The server starts as soon as the test instance is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Each request re-reads `body`, so a fetch after the append serves the longer list.
        createContext("/list.txt") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
            // The exact byte count is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Flattens a view tree depth first, parent before children, so `first` returns the outermost
     * match.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun lists(): List<FilterListEntity> =
        runBlocking { GlobalContext.get().get<FilterListEntityDatabase>().filterListEntityDao().getAll() }

    /**
     * Polls up to 200 times, 100 ms apart (about 20 s), idling the main looper each time. On
     * timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun listIsAddedDownloadedCountedUpdatedAndRemoved() {
        // Ad blocking is switched on before the window is built. The interception checks later in
        // this test depend on it.
        val settings = AppContainer.INSTANCE.adBlockSettings
        settings.adBlockEnabled.setValue(settings, AdBlockSettings.`$$delegatedProperties`[0], true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        // The internal URL starts the filter-list screen. Its intent is taken from the window's
        // shadow to build that activity.
        window.handleInternalUrl(window.tabManager.currentTab!!, "berry://filter-lists")
        val screen = Robolectric.buildActivity(FilterListsActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val url = "http://127.0.0.1:${server.address.port}/list.txt"
        // The floating button opens the add dialog, and its first EditText takes the list URL.
        views(screen.window.decorView).first { it is FloatingActionButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(url)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A download counts as done once the stored list shows 2 network rules: the `||ads` line
        // and the `$image` line. `example.com##.ad` is the one cosmetic rule.
        await { lists().singleOrNull()?.networkRuleSize == 2 }
        val added = lists().single()
        // The title comes from the list's `! Title:` header.
        assertEquals(listOf(url, "Local list", 2, 1), listOf(added.url, added.title, added.networkRuleSize, added.cosmeticRuleSize))
        // with ad blocking on, the window's tab blocks what the loaded list names and lets the rest through
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val client = shadowOf(webView).webViewClient
        // A bare subresource GET request, enough for the client's `shouldInterceptRequest`.
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf("Accept" to "*/*")
        }
        // A non-null response means the request is blocked; null lets the WebView load it.
        // Blocking may begin only after the new list takes effect, so the check is polled.
        await { client.shouldInterceptRequest(webView, request("https://ads.example.com/a.js")) != null }
        assertNotNull(client.shouldInterceptRequest(webView, request("https://ads.example.com/a.js")))
        assertNull(client.shouldInterceptRequest(webView, request("https://news.example.org/a.js")))

        // the screen's update fetches the list again
        body += "||more.example.com^\n"
        // The body now has three network rules, so the update is done once the stored count
        // reaches 3.
        shadowOf(screen).clickMenuItem(jp.prideto.berrybrowser.R.id.updateFilterLists)
        await { lists().single().networkRuleSize == 3 }
        assertEquals(3, lists().single().networkRuleSize)

        // the row's edit dialog deletes it
        await { views(screen.window.decorView).any { it.parent is RecyclerView } }
        views(screen.window.decorView).first { it.parent is RecyclerView }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        await { lists().isEmpty() }
        assertEquals(emptyList<FilterListEntity>(), lists())
    }

    /** The screen's menu item "recommended filter lists", turned on and confirmed, stores the setting and shows the banner. */
    @Test
    fun menuTurnsTheRecommendedListsOn() {
        val settings = AppContainer.INSTANCE.adBlockSettings
        // The setting starts off, so the confirmed menu action must turn it on and show the
        // banner.
        settings.setRecommendedLists(false)
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        window.handleInternalUrl(window.tabManager.currentTab!!, "berry://filter-lists")
        val screen = Robolectric.buildActivity(FilterListsActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(screen).clickMenuItem(jp.prideto.berrybrowser.R.id.recommended_filter_lists)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The setting and the banner's visibility are compared together as one pair.
        assertEquals(true to View.VISIBLE, settings.getRecommendedLists() to screen.findViewById<View>(jp.prideto.berrybrowser.R.id.itemView)!!.visibility)
    }

    /** With the recommended lists on (the ad-block settings' switch), the screen's banner asks, and its OK turns them off. */
    @Test
    fun bannerConfirmTurnsTheRecommendedListsOff() {
        val settings = AppContainer.INSTANCE.adBlockSettings
        // With the setting on, the banner is visible from the start. Clicking its card asks the
        // question checked below.
        settings.setRecommendedLists(true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        window.handleInternalUrl(window.tabManager.currentTab!!, "berry://filter-lists")
        val screen = Robolectric.buildActivity(FilterListsActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = screen.findViewById<View>(jp.prideto.berrybrowser.R.id.itemView)!!
        assertEquals(View.VISIBLE, banner.visibility)
        screen.findViewById<View>(jp.prideto.berrybrowser.R.id.card)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Stop using the recommended filter lists?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false to View.GONE, settings.getRecommendedLists() to banner.visibility)
    }

    /** berry://filter-lists with one stored list: its row's long press shows the row popup; returns the popup's items. */
    private fun openRowPopup(): Pair<FilterListsActivity, ListView> {
        val url = "http://127.0.0.1:${server.address.port}/list.txt"
        // Stores one list directly through the DAO, with the test server's URL and title "Local
        // list", before the window opens. No download is run.
        runBlocking { GlobalContext.get().get<FilterListEntityDatabase>().filterListEntityDao().insert(FilterListEntity(0, 0L, true, url, "Local list", 0L, FilterListStatus.NONE, null, null, null, null, null, null, false, null, null, null)) }
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        window.handleInternalUrl(window.tabManager.currentTab!!, "berry://filter-lists")
        val screen = Robolectric.buildActivity(FilterListsActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        // A row is found by its text containing the URL. This assumes the row view is itself a
        // TextView.
        fun row() = views(screen.window.decorView).firstOrNull { it.parent is RecyclerView && (it as TextView).text.contains(url) }
        await { row() != null }
        row()!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The long press opens a popup window that the application shadow records. Its single
        // ListView holds the popup's items.
        return screen to views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
    }

    /** The row popup's first item (0x7f120445, the label of the edit dialog's delete button too) deletes the list. */
    @Test
    fun rowPopupDeleteRemovesTheList() {
        val (_, rows) = openRowPopup()
        assertEquals("Delete", (rows.adapter.getItem(0) as android.view.MenuItem).title.toString())
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0L)
        // Only rows titled "Local list" are checked, so other stored lists do not affect the
        // result.
        await { lists().none { it.title == "Local list" } }
        assertEquals(emptyList<FilterListEntity>(), lists().filter { it.title == "Local list" })
    }

    /** The row popup's second item asks first; its OK (ClickHandler 21) turns the recommended lists off, not auto update. */
    @Test
    fun rowPopupConfirmTurnsTheRecommendedListsOff() {
        val settings = AppContainer.INSTANCE.adBlockSettings
        settings.setRecommendedLists(true)
        // Auto update is set on first, so the final check can show that the popup's confirm leaves
        // it on.
        settings.setAutoUpdateFilterLists(true)
        val (screen, rows) = openRowPopup()
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = screen.findViewById<View>(jp.prideto.berrybrowser.R.id.itemView)!!
        assertEquals(listOf(false, View.GONE, true), listOf(settings.getRecommendedLists(), banner.visibility, settings.getAutoUpdateFilterLists()))
    }
}

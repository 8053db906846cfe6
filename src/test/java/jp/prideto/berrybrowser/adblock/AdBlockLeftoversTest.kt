package jp.prideto.berrybrowser.adblock

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.RequestLineStyle
import unnamed.RequestLogEntity
import unnamed.RequestType

/** Ad-block screens the window opens: the request log's row dialog, URL patterns run in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class AdBlockLeftoversTest {
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Idles the main looper until [find] gives a value (up to 30 s: the screens load off the main thread). */
    private fun <T> idleFor(find: () -> T?): T? {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun openFromWindow(window: BrowserActivity, page: String): Activity {
        window.handleInternalUrl(window.tabManager.currentTab!!, page)
        val started = shadowOf(window).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
    }

    /** A logged request's row on the log screen (berry://adblock-log) opens its detail dialog: what matched, URL, referrer. */
    @Test
    fun tappedRequestLogRowOpensItsDialog() {
        val url = "https://ads.example.com/banner/c.js"
        val screen = openFromWindow(Robolectric.buildActivity(BrowserActivity::class.java).setup().get(), "berry://adblock-log")
        val dao = GlobalContext.get().get<RequestLogDatabase>().requestLogDao()
        // the log starts empty each run (the database's open clears it, off the main thread): the row is written after that
        val row = idleFor {
            if (runBlocking { dao.getLatest(1) }.isEmpty()) runBlocking {
                dao.insert(RequestLogEntity(RequestType.REQUEST_MATCHED, "script", 3, url, "/banner/",
                    RequestLineStyle.NEUTRAL, RequestLineStyle.NEGATIVE, "https://example.com/", null))
            }
            views(screen.window.decorView).firstOrNull { it is TextView && it.parent is RecyclerView && it.text.startsWith(url) }
        }
        assertNotNull(row)
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("/banner/", url, "https://example.com/"), texts.filter { it == url || it == "/banner/" || it.startsWith("https://example.com") })
    }

    private fun addPattern(screen: Activity, button: Int, pattern: String) {
        (views(screen.window.decorView).first { it.id == jp.prideto.berrybrowser.R.id.layout } as ViewGroup).getChildAt(button).performClick()
        val dialog = idleFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(pattern)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A URL pattern added on the pattern screen (berry://pattern-actions: the add menu's open pattern, whose default
     * opens a matching link with another app; the new-tab pattern) runs in the window: a matching link goes to the other
     * app, or opens in a new tab.
     */
    @Test
    fun addedUrlPatternOpensMatchingLinksWithAnotherApp() {
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.ViewActivity")
        shadowOf(window.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(window.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        val screen = openFromWindow(window, "berry://pattern-actions")
        idleFor { true }
        views(screen.window.decorView).first { it is com.google.android.material.floatingactionbutton.FloatingActionButton }.performClick()
        idleFor { true }
        // the add menu's open pattern (button 0: its default opens with another app) and new-tab pattern (button 3)
        addPattern(screen, 0, "video\\.example")
        addPattern(screen, 3, "news\\.example")

        val webView: WebView = (window.tabManager.currentTab!!.webView as unnamed.WebViewWrapper).webView
        fun link(url: String) = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://video.example.com/watch")))
        val opened = shadowOf(window).nextStartedActivity
        assertEquals(viewer, opened.component)
        assertEquals("https://video.example.com/watch", opened.dataString)

        val tabs = window.tabManager.tabList.size
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://news.example.com/today")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tabs + 1, window.tabManager.tabList.size)
    }

    /**
     * berry://resources opens the resources screen (ResourcesActivity: its list and add button); the add button asks for
     * a file to import. (Its list's load and the import's work show in no file: the list stays empty.)
     */
    @Test
    fun resourcesPageOpensTheResourcesScreen() {
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val screen = openFromWindow(window, "berry://resources")
        assertEquals("jp.prideto.berrybrowser.resource.ui.activity.ResourcesActivity", screen.javaClass.name)
        idleFor { true }
        assertTrue(views(screen.window.decorView).any { it is RecyclerView })
        views(screen.window.decorView).first { it is com.google.android.material.floatingactionbutton.FloatingActionButton }.performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(screen).nextStartedActivityForResult.intent.action)
    }

    /** The resources screen's "help" item shows its text (layout 0x7f0c0198). */
    @Test
    fun resourcesHelpItemShowsTheHelpText() {
        val screen = openFromWindow(Robolectric.buildActivity(BrowserActivity::class.java).setup().get(), "berry://resources")
        assertTrue(shadowOf(screen).clickMenuItem(jp.prideto.berrybrowser.R.id.help))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(jp.prideto.berrybrowser.R.string.resources_help_text),
            ShadowDialog.getLatestDialog().findViewById<TextView>(jp.prideto.berrybrowser.R.id.description)!!.text.toString())
    }

    /**
     * A domain rule added on the domain-rule screen (berry://dynamic-rules: the add button's dialog) is stored and shows in
     * the screen's list; a long press on its row and OK delete it from the store and the list.
     */
    @Test
    fun domainRuleAddedOnItsScreenIsListedAndDeleted() {
        val screen = openFromWindow(Robolectric.buildActivity(BrowserActivity::class.java).setup().get(), "berry://dynamic-rules")
        idleFor { true }
        views(screen.window.decorView).first { it is com.google.android.material.floatingactionbutton.FloatingActionButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val fields = views(dialog.window!!.decorView).filterIsInstance<EditText>()
        fields[0].setText("example.com")
        fields[1].setText("tracker.example")
        views(dialog.window!!.decorView).first { it.id == jp.prideto.berrybrowser.R.id.nav_up_button }.performClick() // pop-ups
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val rules = GlobalContext.get().get<unnamed.DomainRuleProvider>()
        val stored = idleFor { runBlocking { rules.queryRule("example.com") } }
        assertEquals(setOf("tracker.example"), stored!!.popupRule)
        fun row() = views(screen.window.decorView).firstOrNull { it is TextView && it.text == "example.com" }
        val shown = idleFor { row() }
        assertNotNull(shown)
        generateSequence(shown) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        views(edit.window!!.decorView).first { it.id == jp.prideto.berrybrowser.R.id.stateBlock }.performClick()
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(setOf("tracker.example"), idleFor { runBlocking { rules.queryRule("example.com") }?.blockDomains?.takeIf { it.isNotEmpty() } })
        assertEquals(emptySet<String>(), runBlocking { rules.queryRule("example.com") }!!.popupRule)
        generateSequence(idleFor { row() }) { it.parent as? View }.first { it.parent is RecyclerView }.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(true, idleFor { if (runBlocking { rules.queryRule("example.com") } == null && row() == null) true else null })
    }
}

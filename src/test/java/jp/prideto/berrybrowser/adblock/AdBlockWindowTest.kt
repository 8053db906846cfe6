package jp.prideto.berrybrowser.adblock

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.AdBlockLogViewerActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdBlockSettings
import unnamed.AllowPattern
import unnamed.AllowPatternRepository
import unnamed.AppContainer
import unnamed.AppScope
import unnamed.BlockPattern
import unnamed.BlockPatternRepository
import unnamed.DebugLogSettings
import unnamed.DomainRuleEntity
import unnamed.DomainRuleProvider
import unnamed.upsert
import unnamed.RequestLineStyle
import unnamed.RequestLogEntity
import unnamed.RuleSorter

/**
 * The window's ad blocker, as the app starts it: with ad blocking on and a block pattern stored as the pattern screen
 * stores it, the current tab's client answers a matching subresource with the empty blocked response and lets any other
 * through; an allow pattern lets a matching URL through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class AdBlockWindowTest {
    private fun request(url: String, mainFrame: Boolean = false) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf("Accept" to if (mainFrame) "text/html,*/*;q=0.8" else "*/*")
    }

    @Test
    fun blockPatternBlocksItsUrlsAndAllowPatternLetsThrough() {
        val settings = AppContainer.INSTANCE.adBlockSettings
        settings.adBlockEnabled.setValue(settings, AdBlockSettings.`$$delegatedProperties`[0], true)
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<BlockPatternRepository>().insertItem(BlockPattern("/banner/", 0))
            koin.get<AllowPatternRepository>().insertItem(AllowPattern("||allowed.example^", 0))
        }
        val activity = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val webView: WebView = (activity.tabManager.currentTab!!.webView as unnamed.WebViewWrapper).webView
        val client = shadowOf(webView).webViewClient

        // the engine loads the stored patterns off the main thread
        var blocked: WebResourceResponse? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            blocked = client.shouldInterceptRequest(webView, request("https://ads.example.com/banner/a.js"))
            if (blocked != null) break
            Thread.sleep(100)
        }
        assertNotNull(blocked)
        assertEquals(0, blocked!!.data.available())
        assertNull(client.shouldInterceptRequest(webView, request("https://ads.example.com/story/a.js")))
        assertNull(client.shouldInterceptRequest(webView, request("https://allowed.example/banner/a.js")))
    }

    /** With the ad-blocking log on, a blocked request is written to the request log, and the log screen that the window opens lists it. */
    @Test
    fun blockedRequestIsLoggedAndListed() {
        val debug = AppContainer.INSTANCE.debugSettings
        debug.adBlockingLogPref.setPreferenceValue(debug, DebugLogSettings.`$$delegatedProperties`[5], true)
        val settings = AppContainer.INSTANCE.adBlockSettings
        settings.adBlockEnabled.setValue(settings, AdBlockSettings.`$$delegatedProperties`[0], true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<BlockPatternRepository>().insertItem(BlockPattern("/banner/", 0)) }
        // The log is emptied as its database opens (TimedCleanupAction 2 launches the clear on the app scope): open it and
        // let that clear end first, or it may wipe the logged row after it is read below (a race when the whole suite runs).
        val appJob = koin.get<AppScope>().coroutineContext.job
        val running = appJob.children.toSet()
        runBlocking {
            koin.get<RequestLogDatabase>().requestLogDao().getLatest(1)
            appJob.children.filterNot { it in running }.forEach { it.join() }
        }
        val activity = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val webView: WebView = (activity.tabManager.currentTab!!.webView as unnamed.WebViewWrapper).webView
        val client = shadowOf(webView).webViewClient

        var rows = emptyList<RequestLogEntity>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            client.shouldInterceptRequest(webView, request("https://ads.example.com/banner/b.js"))
            rows = runBlocking { koin.get<RequestLogDatabase>().requestLogDao().getLatest(10) }
            if (rows.any { it.line2Style == RequestLineStyle.NEGATIVE }) break
            Thread.sleep(100)
        }
        val logged = rows.first { it.line2Style == RequestLineStyle.NEGATIVE }
        assertEquals("https://ads.example.com/banner/b.js", logged.line1)

        assertTrue(activity.handleInternalUrl(activity.tabManager.currentTab!!, "berry://adblock-log"))
        val screen = Robolectric.buildActivity(AdBlockLogViewerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        for (i in 0 until 200) { // the list loads on the default dispatcher, then follows the table
            shadowOf(Looper.getMainLooper()).idle()
            if (findText(screen.window.decorView, logged.line1)) break
            Thread.sleep(100)
        }
        assertTrue(findText(screen.window.decorView, logged.line1))
    }

    /**
     * A domain rule stored for a site (the domain-rule screen's store) applies to that site's pages in the window's tab:
     * a request to a domain in its blocked set is blocked, one in its allowed set passes a block pattern; another site's
     * page is not affected.
     */
    @Test
    fun storedDomainRuleAppliesToItsSitesPagesOnly() {
        val settings = AppContainer.INSTANCE.adBlockSettings
        settings.adBlockEnabled.setValue(settings, AdBlockSettings.`$$delegatedProperties`[0], true)
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<BlockPatternRepository>().insertItem(BlockPattern("/banner/", 0))
            koin.get<DomainRuleProvider>().upsert(DomainRuleEntity("example.com").apply {
                blockDomains = setOf("tracker.example"); allowDomains = setOf("ads.example.net")
            })
        }
        val activity = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val webView: WebView = (activity.tabManager.currentTab!!.webView as unnamed.WebViewWrapper).webView
        val client = shadowOf(webView).webViewClient
        fun open(page: String) { webView.loadUrl(page); client.onPageStarted(webView, page, null) }

        open("https://www.example.com/")
        var blocked: WebResourceResponse? = null
        for (i in 0 until 200) { // the rules and patterns load off the main thread
            shadowOf(Looper.getMainLooper()).idle()
            blocked = client.shouldInterceptRequest(webView, request("https://tracker.example/t.js"))
            if (blocked != null && client.shouldInterceptRequest(webView, request("https://x.example.org/banner/a.js")) != null) break
            Thread.sleep(100)
        }
        assertNotNull(blocked)
        assertNull(client.shouldInterceptRequest(webView, request("https://ads.example.net/banner/a.js")))

        open("https://other.test/")
        assertNull(client.shouldInterceptRequest(webView, request("https://tracker.example/t.js")))
        assertNotNull(client.shouldInterceptRequest(webView, request("https://ads.example.net/banner/a.js")))
    }

    /** A blocked image is answered with the bundled blank PNG; a redirect rule's script resource with the bundled no-op script. */
    @Test
    fun blockedSubresourcesGetTheBundledAssets() {
        val tab = blockingTab("||tracker.berry.example^", "||tracker.berry.example/lib/\$redirect=noop.js")
        assertArrayEquals(asset("blank.png"), tab.answer("https://tracker.berry.example/pixel.gif").data.readBytes())
        assertArrayEquals(asset("noop.js"), tab.answer("https://tracker.berry.example/lib/ads.js").data.readBytes())
        // A fetch() accepts */* only and its URL has no extension: the type is unknown, the request still blocked.
        assertNotNull(tab.answer("https://tracker.berry.example/collect").data)
    }

    /** A blocked page links its style sheet and script by asset URL, and the tab serves both from the bundled assets. */
    @Test
    fun blockedPageAssetsAreServedToTheTab() {
        val tab = blockingTab("||tracker.berry.example^")
        val page = String(tab.answer("https://tracker.berry.example/", true).data.readBytes())
        for (name in listOf("block.css", "block.js")) {
            val url = RuleSorter.assetPath("adblock/$name")
            assertTrue(page.contains(url))
            assertArrayEquals(asset(name), tab.answer(url).data.readBytes())
        }
    }

    private fun blockingTab(vararg patterns: String): Pair<WebViewClient, WebView> {
        val settings = AppContainer.INSTANCE.adBlockSettings
        settings.adBlockEnabled.setValue(settings, AdBlockSettings.`$$delegatedProperties`[0], true)
        runBlocking { patterns.forEach { GlobalContext.get().get<BlockPatternRepository>().insertItem(BlockPattern(it, 0)) } }
        val activity = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val webView: WebView = (activity.tabManager.currentTab!!.webView as unnamed.WebViewWrapper).webView
        return shadowOf(webView).webViewClient to webView
    }

    private fun Pair<WebViewClient, WebView>.answer(url: String, mainFrame: Boolean = false): WebResourceResponse {
        var response: WebResourceResponse? = null
        for (i in 0 until 200) { // the engine loads the stored patterns off the main thread
            shadowOf(Looper.getMainLooper()).idle()
            response = first.shouldInterceptRequest(second, request(url, mainFrame))
            if (response != null) break
            Thread.sleep(100)
        }
        return response!!
    }

    private fun asset(name: String) = RuntimeEnvironment.getApplication().assets.open("adblock/$name").readBytes()

    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.contains(text)
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }
}

package jp.prideto.berrybrowser.sites

import android.os.Looper
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DownloadPriority
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsRepository
import unnamed.WebViewWrapper

/** A site's setting, stored for its host as the site settings screens store it, is applied to the window's tab showing it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowSiteSettingsTest {
    @Test
    fun blockedLocationIsRefusedWithoutAskingWhenTheSitesPageAsks() {
        val window = WindowSettingsTest().startWindow()
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        runBlocking { repository.insert(SiteSettingsEntry("example.com").apply { setPermission(SiteSettingsArgs.GEOLOCATION, DownloadPriority.BLOCK) }) }

        // the page asks through the tab's own chrome client, as WebView would
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val answers = ArrayList<Boolean>()
        shadowOf(webView).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://example.com") { _, allow, _ -> answers.add(allow) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), answers)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun blockedJavaScriptIsOffOnTheSitesPagesOnly() {
        val window = WindowSettingsTest().startWindow()
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        runBlocking { repository.insert(SiteSettingsEntry("site.test").apply { setPermission(SiteSettingsArgs.JAVASCRIPT, DownloadPriority.BLOCK) }) }

        // a link followed in the page: WebView starts the new page and tells the tab's client
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        assertTrue(webView.settings.javaScriptEnabled)
        webView.loadUrl("https://site.test/page")
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://site.test/page", null)
        assertFalse(webView.settings.javaScriptEnabled)

        webView.loadUrl("https://example.org/")
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://example.org/", null)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}

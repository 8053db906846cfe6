package jp.prideto.berrybrowser.userscript

import android.os.Looper
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.UserScriptEntity
import unnamed.UserScriptRepository
import unnamed.WebViewWrapper

/** An enabled user script whose pattern matches the page is injected into the window's tab when the page finishes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowUserScriptTest {
    private fun script(match: String, body: String) = "// ==UserScript==\n// @match $match\n// ==/UserScript==\n$body"

    @Test
    fun enabledMatchingScriptIsInjectedAtThePagesEnd() {
        // stored as the user script screens store them
        val repository = GlobalContext.get().get<UserScriptRepository>()
        runBlocking {
            repository.insert(UserScriptEntity(script = script("https://site.test/*", "document.title='on'"), isEnabled = true, rank = 0))
            repository.insert(UserScriptEntity(script = script("https://site.test/*", "document.title='off'"), isEnabled = false, rank = 1))
            repository.insert(UserScriptEntity(script = script("https://other.test/*", "document.title='other'"), isEnabled = true, rank = 2))
        }
        val window = WindowSettingsTest().startWindow()
        val scripts = window.userScripts.value
        val until = System.currentTimeMillis() + 20_000
        // Until the list is filled the window has nothing to inject. The loop gives up after 20
        // seconds, and the assertion below then fails.
        while ((scripts.cachedItems as List<*>).isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // a link followed in the page: WebView starts and finishes it
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        webView.loadUrl("https://site.test/page")
        // Robolectric's WebView does not call its client on a load, so start and finish are sent
        // by hand, in the order a real load makes them.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, "https://site.test/page", null)
        client.onPageFinished(webView, "https://site.test/page")
        assertEquals("document.title='on'", shadowOf(webView).lastEvaluatedJavascript)
    }
}

/*
 * Tests settings screens reached through the berry: URL router. open() makes the router from the
 * window through ServiceFactory, hands it the URL, checks which activity was started, and builds
 * that activity from the intent. One test adds a language and checks that it is stored and listed.
 * The other swaps Robolectric's cookie manager for ThirdPartyFlags, so the choice made on the
 * third-party cookies page can be read back from a new tab's WebView.
 */
package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.language.ui.activity.BrowserLanguageActivity
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCookieManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.Action
import unnamed.AppContainer
import unnamed.BerryUrlRouter
import unnamed.ServiceFactory
import unnamed.WebViewWrapper

/** The settings-part screens the window's berry: router (ServiceFactory kind 10, as the window's factory makes it) starts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsRouteScreensTest {
    /**
     * Runs every task queued on the paused main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The window hands [url] to its router; the screen it starts is [screen], and it opens. */
    fun <T : Activity> open(window: BrowserActivity, url: String, screen: Class<T>): T {
        // A router is made from the window for each call.
        val router = ServiceFactory(window, 10.toByte()).create() as BerryUrlRouter
        // handleUrl must return true, meaning the router took the URL; the URL is the assertion
        // message.
        assertTrue(url, router.handleUrl(window.tabManager.currentTab!!, url))
        val started = shadowOf(window).nextStartedActivity
        assertEquals(screen.name, started.component!!.className)
        val opened = Robolectric.buildActivity(screen, started).setup().get()
        idle()
        // A screen that finished itself during setup fails, with the URL as the message.
        assertFalse(url, opened.isFinishing)
        return opened
    }

    @Test
    fun languageAddedOnTheLanguagePageIsStoredAndListed() {
        val window = WindowSettingsTest().startWindow()
        // The setting is one comma-separated string; for example, en,ja gives [en, ja], and blank
        // pieces from stray commas are dropped.
        fun stored() = AppContainer.INSTANCE.browserSettings2.browserLanguage2.split(",").filter { it.isNotEmpty() }
        val before = stored()
        val screen = open(window, "berry://language", BrowserLanguageActivity::class.java)
        // the add button offers the languages not yet listed; the first one picked is stored and listed
        screen.findViewById<android.view.View>(R.id.fab)!!.performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Picks position 0, the first language the dialog offers.
        list.performItemClick(list.getChildAt(0), 0, 0)
        idle()
        // Exactly one more language must be stored than before.
        assertEquals(before.size + 1, stored().size)
        // Opening the page again builds a fresh list, whose row count must equal the number of
        // stored languages.
        val again = open(window, "berry://language", BrowserLanguageActivity::class.java)
        assertEquals(stored().size, again.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }

    /** Robolectric's cookie manager drops the per-WebView third-party flag: this one keeps it (reset after each test). */
    class ThirdPartyFlags : RoboCookieManager() {
        /**
         * The flag is kept per WebView; a WebView never set reads as false.
         */
        val accepts = HashMap<WebView, Boolean>()
        override fun setAcceptThirdPartyCookies(webview: WebView, accept: Boolean) { accepts[webview] = accept }
        override fun acceptThirdPartyCookies(webview: WebView) = accepts[webview] ?: false
    }

    @Test
    fun thirdPartyCookiesBlockedOnTheirPageAreOffInTheNextTab() {
        // Replaces the static instance ShadowCookieManager hands out, so
        // CookieManager.getInstance() returns this subclass during the test.
        ReflectionHelpers.setStaticField(ShadowCookieManager::class.java, "cookieManager", ThirdPartyFlags())
        val window = WindowSettingsTest().startWindow()
        fun newTabAccepts(): Boolean {
            // Performs action 38 and, after idle(), reads the flag for whatever tab is then
            // current.
            window.performAction(Action.of(38))
            idle()
            // The tab's webView is a WebViewWrapper, and the flag is keyed by the inner WebView it
            // wraps.
            val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
            return CookieManager.getInstance().acceptThirdPartyCookies(webView)
        }
        fun pick(row: Int) {
            val screen = open(window, "berry://third-party-cookies", ThirdPartyCookiesActivity::class.java)
            // the three policy rows: allow, first-party domain only, block
            val rows = screen.binding.itemsLayout as ViewGroup
            // Exactly three rows are expected before one is clicked by its index.
            assertEquals(3, rows.childCount)
            rows.getChildAt(row).performClick()
            idle()
        }
        // Row 0 and then row 2 are picked, so the flag must go from accepted to refused in the tab
        // opened after each pick.
        pick(0)
        assertTrue(newTabAccepts())
        pick(2)
        assertFalse(newTabAccepts())
    }
}

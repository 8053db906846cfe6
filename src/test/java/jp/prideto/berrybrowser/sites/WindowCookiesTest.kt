package jp.prideto.berrybrowser.sites

import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.cookie.ui.activity.CookieActivity
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.prideto.berrybrowser.R
import unnamed.Action
import unnamed.CookieFragment
import unnamed.SiteInfoDialogFragment
import unnamed.WebViewWrapper

/** The window's page info lists the page's cookies; its cookie row opens the cookie list of that site. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowCookiesTest {
    @Test
    fun pageInfoCookieRowOpensTheSitesCookies() {
        CookieManager.getInstance().setCookie("https://example.com/", "a=1")
        val window = WindowSettingsTest().startWindow()

        // the page's URL as WebView reports it to the tab's client, then the page info action (61)
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://example.com/", false)
        window.performAction(Action.of(61))
        shadowOf(Looper.getMainLooper()).idle()
        val info = window.supportFragmentManager.fragments.filterIsInstance<SiteInfoDialogFragment>().single()
        // the cookies header (the dialog's view 0x7f09013a) opens the list with the count it shows
        info.requireDialog().findViewById<View>(2131296570)!!.performClick()
        val opened = shadowOf(window).nextStartedActivity
        assertEquals(CookieActivity::class.java.name, opened.component!!.className)
        assertEquals("example.com", opened.getStringExtra("CookieActivity.extra.INITIAL_QUERY"))

        // the cookie list opens searched for that host
        val cookies = Robolectric.buildActivity(CookieActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("example.com", (cookies.supportFragmentManager.findFragmentById(R.id.container) as CookieFragment).viewModel.query)
    }
}

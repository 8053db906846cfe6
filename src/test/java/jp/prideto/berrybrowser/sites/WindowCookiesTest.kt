package jp.prideto.berrybrowser.sites

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.webkit.CookieManager
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.cookie.ui.activity.CookieActivity
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.prideto.berrybrowser.R
import unnamed.Action
import unnamed.CookieFragment
import unnamed.CookieHost
import unnamed.SiteInfoDialogFragment
import unnamed.WebViewWrapper

/** The window's page info lists the page's cookies; its cookie row opens the cookie list of that site, whose cookies are deleted there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowCookiesTest {
    @Test
    fun pageInfoCookieRowOpensTheSitesCookies() {
        CookieManager.getInstance().setCookie("https://example.com/", "a=1")
        // the WebView's cookie file (app_webview/Default/Cookies) as WebView writes it
        val file = RuntimeEnvironment.getApplication().getDir("webview", 0).resolve("Default").apply { mkdirs() }.resolve("Cookies")
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE cookies (host_key TEXT, name TEXT, value TEXT, path TEXT, creation_utc INTEGER, expires_utc INTEGER)")
            for (host in listOf("example.com", ".example.com", "other.test")) db.execSQL("INSERT INTO cookies VALUES (?, 'a', '1', '/', 0, 0)", arrayOf(host))
        }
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
        val fragment = cookies.supportFragmentManager.findFragmentById(R.id.container) as CookieFragment
        assertEquals("example.com", fragment.viewModel.query)

        // it lists that site with its two cookies; a tap on the row shows the site's cookies
        val list = fragment.binding.recyclerView
        val until = System.currentTimeMillis() + 20_000
        while (list.childCount == 0 && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(CookieHost("example.com", 2)), fragment.adapter.differ.currentList)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val siteCookies = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.listRecyclerView)!!
        assertEquals(1, siteCookies.adapter!!.itemCount)

        // the menu's delete all, OK: the WebView's cookies are gone and the list is empty
        fragment.onMenuItemSelected(RoboMenuItem(R.id.removeAll))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(CookieManager.getInstance().getCookie("https://example.com/"))
        assertEquals(emptyList<Any>(), fragment.adapter.differ.currentList)
    }

    /** The page info's cookie button deletes every cookie of the page, on each path above it. */
    @Test
    fun pageInfoCookieButtonDeletesThePagesCookies() {
        val cookies = CookieManager.getInstance()
        cookies.setCookie("https://example.com/a/b", "a=1")
        cookies.setCookie("https://example.com/a/b", "b=2")
        val window = WindowSettingsTest().startWindow()
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://example.com/a/b", false)
        window.performAction(Action.of(61))
        shadowOf(Looper.getMainLooper()).idle()
        val info = window.supportFragmentManager.fragments.filterIsInstance<SiteInfoDialogFragment>().single()
        // the cookie row's delete button (0x7f090159)
        info.requireDialog().findViewById<View>(2131296601)!!.performClick()
        val until = System.currentTimeMillis() + 20_000
        while (cookies.getCookie("https://example.com/a/b")!!.contains("=1") && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(cookies.getCookie("https://example.com/a/b")!!.contains("=1"))
        assertFalse(cookies.getCookie("https://example.com/a/b")!!.contains("=2"))
    }
}

/*
 * Checks that per-host entries in the site settings repository and the zoom store change the
 * current tab's WebView settings when a page of that host starts, and that other hosts fall back
 * to the window's defaults. Each test starts a window and writes entries either directly or
 * through the site settings type screen's dialogs. Because no real page loads, it then calls the
 * tab's own WebChromeClient or WebViewClient callbacks by hand through Robolectric's shadow
 * WebView. Settings are read from webView.settings right after onPageStarted with no idle in
 * between, so the test expects that callback to apply them.
 */
package jp.prideto.berrybrowser.sites

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsTypeActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DownloadPriority
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsFragment
import unnamed.SiteSettingsIntentFactory
import unnamed.SiteSettingsRepository
import unnamed.WebViewWrapper
import unnamed.SiteZoomEntry
import unnamed.ZoomSettingsStore

/** A site's setting, stored for its host as the site settings screens store it, is applied to the window's tab showing it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowSiteSettingsTest {
    @Test
    fun blockedLocationIsRefusedWithoutAskingWhenTheSitesPageAsks() {
        // A fresh window whose current tab's WebView receives the prompt below.
        val window = WindowSettingsTest().startWindow()
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        runBlocking { repository.insert(SiteSettingsEntry("example.com").apply { setPermission(SiteSettingsArgs.GEOLOCATION, DownloadPriority.BLOCK) }) }

        // the page asks through the tab's own chrome client, as WebView would
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // Collects each allow value the callback receives; exactly one false is expected.
        val answers = ArrayList<Boolean>()
        // The lambda stands in for the GeolocationPermissions callback, whose arguments are
        // origin, allow and retain; only allow is kept.
        shadowOf(webView).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://example.com") { _, allow, _ -> answers.add(allow) }
        // Idles so a decision posted to the main looper is recorded before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), answers)
        // No dialog was shown, so the stored block gave the answer without asking the user.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun sitesImagesPopUpsAndZoomAreAppliedWhenItsPageStarts() {
        val window = WindowSettingsTest().startWindow()
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        runBlocking {
            // Images are blocked and pop-ups allowed, the opposite of what the second page checks
            // as defaults; the zoom of 150 goes to the separate zoom store.
            repository.insert(SiteSettingsEntry("site.test").apply {
                setPermission(SiteSettingsArgs.IMAGE, DownloadPriority.BLOCK); setPermission(SiteSettingsArgs.POPUP, DownloadPriority.ALLOW)
            })
            GlobalContext.get().get<ZoomSettingsStore>().insert(SiteZoomEntry(150, System.currentTimeMillis(), "site.test"))
        }

        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // loadUrl only records the URL on the shadow WebView; onPageStarted is invoked by hand
        // afterwards to run the tab's client.
        webView.loadUrl("https://site.test/page")
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://site.test/page", null)
        // Images off, pop-up windows allowed and text zoom 150 all come from the site.test
        // entries.
        assertFalse(webView.settings.loadsImagesAutomatically)
        assertTrue(webView.settings.javaScriptCanOpenWindowsAutomatically)
        assertEquals(150, webView.settings.textZoom)

        // another site follows the defaults again
        webView.loadUrl("https://example.org/")
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://example.org/", null)
        assertTrue(webView.settings.loadsImagesAutomatically)
        assertFalse(webView.settings.javaScriptCanOpenWindowsAutomatically)
        // For a host with no entry, the zoom equals the controller's global text zoom setting
        // rather than a fixed number.
        assertEquals(window.siteSettingsController.getTextZoomSetting(), webView.settings.textZoom)
    }

    /**
     * Returns the first descendant of the given type, searching depth first in child order, or
     * null if there is none.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): T? = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else (it as? ViewGroup)?.find(type) }

    /**
     * The same polling as the page tests use: up to about 20 seconds, 20 ms sleeps, and the main
     * looper idled each round; on timeout it returns without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun javaScriptBlockedOnTheSitesScreenIsOffOnItsPages() {
        val window = WindowSettingsTest().startWindow()
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        // the privacy settings' JavaScript row opens the type screen (SiteSettingsIntentFactory)
        val intent = SiteSettingsIntentFactory(window, repository).createIntent(SiteSettingsArgs.JAVASCRIPT)
        // setup() creates, starts and resumes the activity; the idle lets its fragment transaction
        // commit before the lookup.
        val screen = Robolectric.buildActivity(SiteSettingsTypeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the container holds another fragment type.
        val fragment = screen.supportFragmentManager.findFragmentById(2131296564) as SiteSettingsFragment

        // its add item (0x7f09004e): the host, OK, then the setting's choices: block (the first)
        fragment.onMenuItemSelected(RoboMenuItem(2131296334))
        // The add dialog is the latest shown dialog; its first EditText takes the host.
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        (add.window!!.decorView as ViewGroup).find(EditText::class.java)!!.setText("site.test")
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After OK the add dialog is followed by the choices dialog, so wait until the latest
        // dialog is a different instance.
        waitFor { ShadowDialog.getLatestDialog() !== add }
        val choices = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks position 0 of the choices list, with 0 also passed as the id.
        choices.listView.performItemClick(choices.listView, 0, 0)
        // The save runs off the main thread, so poll until the stored entry's javascript field
        // reads BLOCK.
        waitFor { runBlocking { repository.get("site.test") }?.javascript == DownloadPriority.BLOCK }

        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        webView.loadUrl("https://site.test/page")
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://site.test/page", null)
        // JavaScript is off for this page because of the stored block.
        assertFalse(webView.settings.javaScriptEnabled)

        // the site's row tapped, its dialog's remove (neutral) button: the site follows the default again
        fragment.onItemClick(0, runBlocking { repository.get("site.test") }!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // If the entry is removed, get returns null and null?.javascript is not BLOCK, so the wait
        // ends whether the entry is deleted or only changed.
        waitFor { runBlocking { repository.get("site.test") }?.javascript != DownloadPriority.BLOCK }
        webView.loadUrl("https://site.test/other")
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://site.test/other", null)
        // A new page start on the same host reads the entry again, so JavaScript is back on.
        assertTrue(webView.settings.javaScriptEnabled)
    }
}

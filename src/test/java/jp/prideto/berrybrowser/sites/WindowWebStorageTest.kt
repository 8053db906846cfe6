package jp.prideto.berrybrowser.sites

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import jp.prideto.berrybrowser.webstorage.ui.activity.WebStorageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.OriginEntry
import unnamed.SiteInfoDialogFragment
import unnamed.WebStorageFragment
import unnamed.WebViewWrapper

/** The window's page info opens the web storage of the page's site; a listed origin is cleared there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class, ShadowSiteWebStorage::class])
class WindowWebStorageTest {
    @Test
    fun pageInfoSiteDataRowListsTheSitesStorageAndClearsIt() {
        ShadowSiteWebStorage.usage.clear() // a static map: start from no stored origins whatever ran before
        ShadowSiteWebStorage.usage["https://example.com"] = 2048L
        ShadowSiteWebStorage.usage["https://other.test"] = 1024L
        val window = WindowSettingsTest().startWindow()

        // the page's URL as WebView reports it, the page info action (61), its site data row (0x7f09014d)
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://example.com/", false)
        window.performAction(Action.of(61))
        shadowOf(Looper.getMainLooper()).idle()
        val info = window.supportFragmentManager.fragments.filterIsInstance<SiteInfoDialogFragment>().single()
        info.requireDialog().findViewById<View>(2131296589)!!.performClick()
        val opened = shadowOf(window).nextStartedActivity
        assertEquals(WebStorageActivity::class.java.name, opened.component!!.className)

        // the list, searched for the page's host, shows its origin only
        val storage = Robolectric.buildActivity(WebStorageActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = storage.supportFragmentManager.findFragmentById(R.id.content) as WebStorageFragment
        val shown = (fragment.viewModel.itemsFlow.value as List<*>).map { it as OriginEntry }
        assertEquals(listOf("https://example.com"), shown.map { it.origin })

        // a row tapped, its delete confirmed: the origin's storage is gone
        fragment.onItemClick(0, shown[0])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("https://other.test"), ShadowSiteWebStorage.usage.keys)
    }
}

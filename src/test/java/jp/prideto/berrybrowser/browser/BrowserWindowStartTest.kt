package jp.prideto.berrybrowser.browser

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The browser window starts from a VIEW intent (as the launcher's dispatcher hands it on) and opens the URL in a tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class BrowserWindowStartTest {
    @Test
    fun viewIntentOpensTheUrlInATab() {
        // the dispatcher (BrowserNavigator) hands a VIEW on under the window's own action
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.tabManager.currentTab
        assertNotNull(tab)
        assertEquals("https://example.com/", tab!!.webView.url)
    }
}

package jp.prideto.berrybrowser.reading

import android.content.Intent
import android.os.Looper
import jp.prideto.berrybrowser.appwidget.WidgetActionActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Widgets (issue 9): a widget's tap (WidgetActionActivity's VIEW, the trampoline the widget rows name) opens its URL in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WidgetTest {
    @Test
    fun aWidgetTapOpensItsUrlInTheWindow() {
        val tap = Intent(RuntimeEnvironment.getApplication(), WidgetActionActivity::class.java)
            .putExtra("WidgetActionActivity.extra.ACTION", "WidgetActionActivity.action.VIEW")
            .putExtra("WidgetActionActivity.extra.TEXT", "https://kotlinlang.org/")
        val trampoline = Robolectric.buildActivity(WidgetActionActivity::class.java, tap).setup().get()
        assertTrue(trampoline.isFinishing)
        // the trampoline hands the URL to the browser window, which opens it
        val window = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(trampoline).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://kotlinlang.org/", window.tabManager.currentTab!!.webView.url)
    }
}

/*
 * Starts the browser window from a VIEW intent with the EXTERNAL extra, then loads four berry:
 * addresses in its current tab and checks that each one starts the expected screen instead of
 * loading a page. For each address, the started intent must name the class and resolve in the
 * manifest. Built by Robolectric, it must give one resumed fragment whose view is attached to the
 * window.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.prideto.berrybrowser.common.model.LoadType

/** berry: pages the window's own list does not name go on to the router (BerryUrlRouter): the "also reached" screens open and show their screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class BerryRouterTest {
    @Test
    fun theAlsoReachedScreensOpenFromTheWindow() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Empties the queue of starts made while the window set up, so the first
        // nextStartedActivity below belongs to the first address.
        while (shadowOf(activity).nextStartedActivity != null) { /* drop the start's own */ }
        val screens = mapOf(
            "berry://safe-mode" to "safemode.ui.activity.SafeModeActivity",
            "berry://flags" to "flags.ui.activity.FlagsActivity",
            "berry://internal-log" to "logging.activity.InternalLogActivity",
            "berry://text-processor" to "browser_text.ui.activity.TextProcessorActivity",
        )
        for ((url, screen) in screens) {
            // Each load must start exactly its screen. A null intent fails the equals check, with
            // the address as the message.
            activity.loadUrlInTab(activity.tabManager.currentTab!!, url, LoadType.CURRENT)
            val started = shadowOf(activity).nextStartedActivity
            // The map holds class names without the app package, which is prefixed here.
            assertEquals(url, "jp.prideto.berrybrowser.$screen", started?.component?.className)
            assertNotNull(url, activity.packageManager.resolveActivity(started, 0))
            // the screen itself runs: onCreate sets its container and its fragment's view shows
            val screenClass = Class.forName(started!!.component!!.className).asSubclass(FragmentActivity::class.java)
            val shown = Robolectric.buildActivity(screenClass, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails if the screen hosts no fragment or more than one.
            val fragment = shown.supportFragmentManager.fragments.single()
            assertTrue(url, fragment.isResumed && fragment.requireView().isAttachedToWindow)
        }
    }
}

/*
 * Checks that each ad-block, URL-pattern and resource page the browser window handles starts the
 * right screen, and that the screen shows its content. One window is built first, and the
 * activities queued by its own start are drained. Then, for each page, handleInternalUrl is called
 * and the intent it started is read back from the Robolectric shadow. The test checks the intent's
 * target class and that the package manager resolves it, builds that activity and checks that its
 * only fragment is resumed and attached. The drain has to come before the loop, so that each read
 * returns the intent for the page just handled.
 */
package jp.prideto.berrybrowser.adblock

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The window's ad-block, URL-pattern and resource pages: each starts a screen the manifest holds, which shows its list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class AdBlockPagesTest {
    @Test
    fun theWindowsAdBlockPagesOpenTheirScreens() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each nextStartedActivity call removes one queued intent. Without emptying the queue
        // here, the first page's check would read an intent started by the window itself.
        while (shadowOf(window).nextStartedActivity != null) { /* drop the start's own */ }
        val screens = mapOf(
            "filter-lists" to "adblock_prefs.ui.activity.FilterListsActivity",
            "block-patterns" to "adblock_prefs.ui.activity.BlockPatternActivity",
            "allow-patterns" to "adblock_prefs.ui.activity.AllowPatternActivity",
            "dynamic-rules" to "adblock_prefs.ui.activity.DynamicRuleActivity",
            "adblock-log" to "adblock_prefs.ui.activity.AdBlockLogViewerActivity",
            "pattern-actions" to "pattern.ui.activity.PatternActionActivity",
            "resources" to "resource.ui.activity.ResourcesActivity",
            "resource-list" to "resource.ui.activity.ResourcesActivity",
        )
        for ((page, screen) in screens) {
            // The page name is passed as the assertion message, so a failure names the page.
            assertTrue(page, window.handleInternalUrl(window.tabManager.currentTab!!, "berry://$page"))
            val started = shadowOf(window).nextStartedActivity
            assertEquals(page, "jp.prideto.berrybrowser.$screen", started?.component?.className)
            // resolveActivity returns null when no manifest entry matches the intent.
            assertNotNull(page, window.packageManager.resolveActivity(started, 0))
            val screenClass = Class.forName(started!!.component!!.className).asSubclass(FragmentActivity::class.java)
            val shown = Robolectric.buildActivity(screenClass, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() throws if the screen holds no fragment or more than one.
            val fragment = shown.supportFragmentManager.fragments.single()
            assertTrue(page, fragment.isResumed && fragment.requireView().isAttachedToWindow)
        }
    }
}

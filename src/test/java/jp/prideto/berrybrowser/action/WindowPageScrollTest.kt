/*
 * Runs page-scroll and page-feed actions through the window against a WebView shadow that reports
 * a 5000 px page with 1000 px in view. That leaves a scroll range of 0 to 4000. A FAST scroll
 * action jumps to its y, a FLING moves by a distance the action records, and both are clamped to
 * that range. The page-feed actions move by one height in view.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import jp.prideto.berrybrowser.action.item.PageFeedAction
import jp.prideto.berrybrowser.action.item.PageScrollAction
import jp.prideto.berrybrowser.action.item.PageScrollAction.ScrollType
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import unnamed.WebViewWrapper

/** Page scroll (13) through the window's runAction: a jump to a position and a fling, both kept within the page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class, WindowPageScrollTest.TallPageWebView::class])
class WindowPageScrollTest {
    /** Robolectric's WebView has no content: this page is 5000 px tall with 1000 px of it in view. */
    @Implements(WebView::class)
    class TallPageWebView : ShadowWebView() {
        /**
         * The shadow reads the real WebView's scrollY, so the reported offset follows each scroll
         * the actions make.
         */
        @RealObject lateinit var page: WebView
        @Implementation protected fun computeVerticalScrollRange() = 5000
        @Implementation protected fun computeVerticalScrollExtent() = 1000
        @Implementation protected fun computeVerticalScrollOffset() = page.scrollY
    }

    @Test
    fun pageScrollJumpsAndFlingsThePageWithinItsContent() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView

        // A FAST scroll sets the position to y directly, here 1500, and reports that it handled
        // the action.
        assertTrue(activity.runAction(PageScrollAction(13, scrollType = ScrollType.FAST, y = 1500)))
        assertEquals(1500, page.scrollY)
        activity.runAction(PageScrollAction(13, scrollType = ScrollType.FAST, y = 500)) // a jump, not a step
        assertEquals(500, page.scrollY)

        // The fling starts at 500, so a distance that stays inside the page must be between 1 and
        // 3499.
        val fling = PageScrollAction(13, scrollType = ScrollType.FLING, y = 1000)
        activity.runAction(fling)
        // flingDistanceY is read back from the action object after it ran, so the same instance is
        // passed in and then checked.
        assertTrue(fling.flingDistanceY in 1..3499)
        assertEquals(500 + fling.flingDistanceY, page.scrollY)
        // 99999 exceeds the 4000 maximum, which is 5000 minus 1000 in view, so the position stops
        // at 4000.
        activity.runAction(PageScrollAction(13, scrollType = ScrollType.FAST, y = 99999)) // past the end: to the end
        assertEquals(4000, page.scrollY)
        // A fling of minus 100000 from 4000 would go far above the top, and the position clamps to
        // 0.
        activity.runAction(PageScrollAction(13, scrollType = ScrollType.FLING, y = -100000)) // past the start: to the top
        assertEquals(0, page.scrollY)
    }

    /** Page down and up by a screen (12, 11) as an offset step by the page's height in view. */
    @Test
    fun pageFeedByOffsetStepsByTheHeightInView() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView

        // Action 12 moves down by the height in view: 0 plus 1000 gives 1000.
        assertTrue(activity.runAction(PageFeedAction(12, scrollType = PageFeedAction.ScrollType.FLING)))
        assertEquals(1000, page.scrollY)
        // Action 11 moves up by the same 1000, back to 0.
        activity.runAction(PageFeedAction(11, scrollType = PageFeedAction.ScrollType.FLING))
        assertEquals(0, page.scrollY)
    }
}

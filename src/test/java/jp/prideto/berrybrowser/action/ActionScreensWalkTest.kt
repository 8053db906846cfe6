/*
 * Starts the browser window from an outside VIEW intent, then loads each berry: URL in the map
 * into the current tab and follows the screen it opens. For each URL it checks the class of the
 * activity the router started, builds that activity from the recorded intent, and checks that its
 * one fragment is resumed with its view attached. All iterations share one window, and each relies
 * on the previous start having been taken off Robolectric's queue of started activities.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The gesture and swipe screens the window's berry: router starts (routes 33-37) open and show their fragment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ActionScreensWalkTest {
    @Test
    fun gestureAndSwipeScreensOpenFromTheWindow() {
        // The window is launched with a VIEW intent for a web page and the EXTERNAL extra set to
        // true, the same launch the other window tests use.
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // Idling runs the work that setup posted, so the loop can read tabManager.currentTab
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        // Each nextStartedActivity call removes one recorded start, so the empty loop drops every
        // start made during launch; without it the first check would read one of those instead of
        // a routed screen.
        while (shadowOf(activity).nextStartedActivity != null) { /* drop the start's own */ }
        // The three swipe URLs map to the same class, so the class check alone cannot tell them
        // apart.
        val screens = mapOf(
            "berry://gestures" to "gesture.ui.activity.GestureActivity",
            "berry://gesture-history" to "gesture.ui.activity.GestureHistoryActivity",
            "berry://swipe-one-finger" to "swipe.ui.activity.SwipeActivity",
            "berry://swipe-two-fingers" to "swipe.ui.activity.SwipeActivity",
            "berry://swipe-three-fingers" to "swipe.ui.activity.SwipeActivity",
        )
        for ((url, screen) in screens) {
            // A berry: URL loaded with LoadType.CURRENT is expected to start an activity rather
            // than show a page.
            activity.loadUrlInTab(activity.tabManager.currentTab!!, url, LoadType.CURRENT)
            val started = shadowOf(activity).nextStartedActivity
            // Passing the URL as the message makes a failure name the route that broke.
            assertEquals(url, "jp.prideto.berrybrowser.$screen", started?.component?.className)
            // asSubclass throws ClassCastException if the started screen is not a
            // FragmentActivity, before any build is tried.
            val screenClass = Class.forName(started!!.component!!.className).asSubclass(FragmentActivity::class.java)
            // Building from the started intent gives the screen the same extras the router put in
            // it.
            val shown = Robolectric.buildActivity(screenClass, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() throws if the screen holds no fragment or more than one.
            val fragment = shown.supportFragmentManager.fragments.single()
            assertTrue(url, fragment.isResumed && fragment.requireView().isAttachedToWindow)
        }
    }
}

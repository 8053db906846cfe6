/*
 * Starts BrowserActivity on a VIEW intent for an external URL and runs action 141 before anything
 * reports the page as loaded. The test expects runAction to return true, a toast with the expected
 * message, and no activity started.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import org.robolectric.shadows.ShadowToast
import unnamed.Action

/** Window actions run from the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowActionsRunTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageNotYetLoadedIsNotHandedToAnotherApp() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        // The idle lets the posts queued during start-up run. Nothing in this test reports the
        // page as finished.
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }

        // "open in another app" (141) before the page finished loading: refused with a message, nothing started
        assertTrue(activity.runAction(Action.of(141)))
        // Compared against the text of that string resource, not against a literal message.
        assertEquals(activity.getString(2131755576), ShadowToast.getTextOfLatestToast())
        // A null result means the action started no activity at all.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}

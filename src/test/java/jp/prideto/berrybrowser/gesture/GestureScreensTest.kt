/*
 * Robolectric checks that the multi-touch and web gesture settings screens open from their own
 * createIntent helpers, host a PreferenceFragmentCompat in R.id.fragmentContainer, and take their
 * titles from the matching string resources.
 */
package jp.prideto.berrybrowser.gesture

import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.gesture.ui.activity.MultiTouchGestureActivity
import jp.prideto.berrybrowser.webgesture.ui.activity.WebGestureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GestureScreensTest {
    /**
     * A getter, so each use reads the application of the running test rather than one captured
     * when the instance was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** The window's multi-touch gestures page opens the multi-touch screen with its block list. */
    @Test
    fun multiTouchScreenShowsItsSettings() {
        // setup() takes the activity through create, start and resume before the container is
        // inspected.
        val activity = Robolectric.buildActivity(MultiTouchGestureActivity::class.java, MultiTouchGestureActivity.createIntent(context)).setup().get()
        // The cast fails the test if the container holds anything other than a preference
        // fragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat
        // The inflated preferences must include the block list key.
        assertNotNull(fragment.findPreference("multi_touch_gesture_blocklist"))
        assertEquals(context.getString(R.string.settings_gesture_multi_touch), activity.title)
    }

    /** The window's web gestures page opens the web gesture screen. */
    @Test
    fun webGestureScreenShowsItsSettings() {
        // Only the fragment type and the title are checked here; no particular preference key is
        // looked up.
        val activity = Robolectric.buildActivity(WebGestureActivity::class.java, WebGestureActivity.createIntent(context)).setup().get()
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat)
        assertEquals(context.getString(R.string.settings_gesture_web_gesture), activity.title)
    }
}

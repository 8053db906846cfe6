/*
 * Starts the browser window from a bare MAIN intent, takes the activity it launched in turn,
 * builds that as the speed dial screen, and checks that its fragment container holds a visible
 * SpeedDialFragment. Each build is followed by idling the main looper, so that queued main-thread
 * work has run before the started activity or the fragment is read.
 */
package jp.prideto.berrybrowser.speeddial

import android.content.Intent
import android.os.Looper
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SpeedDialFragment

/** The launcher's start (MAIN, no URL) loads the home page, which with no custom home page is the speed dial screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SpeedDialStartTest {
    @Test
    fun launcherStartOpensTheSpeedDial() {
        val window = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Runs posted main-thread work so that any start the window queues has been recorded
        // before the check below.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity pops the oldest recorded start; null here means the window opened no
        // other screen.
        val started = shadowOf(window).nextStartedActivity
        assertNotNull(started)
        assertEquals(SpeedDialActivity::class.java.name, started.component?.className)
        // The recorded intent is reused, so the speed dial screen gets the same action and extras
        // the window gave it.
        val screen = Robolectric.buildActivity(SpeedDialActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is SpeedDialFragment)
        // isShown needs the view and every ancestor to be visible and attached, so this also
        // catches a hidden container.
        assertTrue(fragment!!.requireView().isShown)
    }
}

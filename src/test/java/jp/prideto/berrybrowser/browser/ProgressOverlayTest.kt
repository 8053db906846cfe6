/*
 * Creates ProgressOverlay on a bare ComponentActivity and checks its LinearProgressIndicator and
 * state field after two updates: mid-load at 40, then completion at 100. Koin is stopped after the
 * test.
 */
package jp.prideto.berrybrowser.browser

import androidx.activity.ComponentActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import jp.prideto.berrybrowser.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ProgressOverlay
import unnamed.ProgressToolbar

/** The window's progress bar follows the page load and resets once the load completes. */
@RunWith(RobolectricTestRunner::class)
class ProgressOverlayTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun progressShownThenResetAtCompletion() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // A Material Components theme must be set before ProgressOverlay inflates its
        // LinearProgressIndicator, which needs Material attributes.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val bar: ProgressToolbar = ProgressOverlay(activity)
        val indicator = bar.view.findViewById<LinearProgressIndicator>(R.id.progressIndicator)!!

        bar.setProgress(40, false)
        assertEquals(40, indicator.progress)
        // state reads 2 mid-load; it is reached through a cast because the ProgressToolbar type
        // does not expose it.
        assertEquals(2, (bar as ProgressOverlay).state)

        bar.setProgress(100, false)
        // At 100, the indicator resets to 0 and is fully transparent, and state becomes 1.
        assertEquals(0, indicator.progress)
        assertEquals(0f, indicator.alpha)
        assertEquals(1, bar.state)
    }
}

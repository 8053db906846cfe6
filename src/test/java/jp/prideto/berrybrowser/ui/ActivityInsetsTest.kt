/*
 * Checks how the app's edge-to-edge helpers turn system-bar insets into padding, using a bare
 * ComponentActivity and a plain Dialog rather than the browser. Each test installs the helper
 * first and then sends in a hand-built WindowInsetsCompat with a 24 px top bar and a 48 px bottom
 * bar. The listeners must already be in place when the insets arrive. The asserted paddings show
 * which view took which side.
 */
package jp.prideto.berrybrowser.ui

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import jp.prideto.berrybrowser.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppHelpers

/** A screen made edge-to-edge pads its main layout below the status bar and its content above the navigation bar. */
@RunWith(RobolectricTestRunner::class)
class ActivityInsetsTest {
    @Test
    fun systemBarsBecomePadding() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The FrameLayout gets the id R.id.mainLayout before applyInsetsToActivity runs, and the
        // assertions look the view up by that id.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.mainLayout })
        AppHelpers.applyInsetsToActivity(activity)

        val mainLayout = activity.findViewById<View>(R.id.mainLayout)!!
        val content = activity.findViewById<View>(android.R.id.content)!!
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        // The insets go straight to the view instead of coming from a real window, so the paddings
        // depend only on the listeners that applyInsetsToActivity attached.
        ViewCompat.dispatchApplyWindowInsets(mainLayout, insets)

        assertEquals(24, mainLayout.paddingTop)
        assertEquals(48, content.paddingBottom)
    }

    @Test
    fun dialogContentKeepsClearOfTheBarsButTheBottom() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val dialog = Dialog(activity).apply { setContentView(FrameLayout(activity)) }
        // Same 24/48 insets as the activity case, but here the dialog's content gets the top 24
        // and a bottom of 0.
        AppHelpers.applyEdgeToEdgeWindow(dialog, true)

        val content = dialog.findViewById<View>(android.R.id.content)!!
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(content, insets)

        assertEquals(24, content.paddingTop)
        assertEquals(0, content.paddingBottom)
    }
}

/*
 * Checks that InsetsHandler(17), set as a plain View's insets listener, turns the system-bar
 * bottom inset into bottom padding and leaves the top alone. With insets of 24 at the top and 48
 * at the bottom, the view ends with paddingBottom 48 and paddingTop 0.
 */
package jp.prideto.berrybrowser.ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.InsetsHandler

/** A list given the bottom-inset listener keeps its last item above the navigation bar. */
@RunWith(RobolectricTestRunner::class)
class ListInsetsTest {
    @Test
    fun listPadsItsBottomByTheNavigationBar() {
        val list = View(RuntimeEnvironment.getApplication())
        ViewCompat.setOnApplyWindowInsetsListener(list, InsetsHandler(17))
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(list, insets)

        assertEquals(48, list.paddingBottom)
        assertEquals(0, list.paddingTop)
    }
}

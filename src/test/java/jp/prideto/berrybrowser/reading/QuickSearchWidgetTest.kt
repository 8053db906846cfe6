/*
 * Updates the quick-search widget, clicks the first view in it that has a click listener and
 * checks that the started activity is the quick search screen.
 */
package jp.prideto.berrybrowser.reading

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import jp.prideto.berrybrowser.appwidget.quicksearch.QuickSearchWidgetReceiver
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.quicksearch.ui.activity.QuickSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quick-search widget: its update shows its search line, and a tap on it opens the quick search box. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class QuickSearchWidgetTest {
    @Test
    fun quickSearchWidgetShowsItsLineAndItsTapOpensTheQuickSearch() {
        val context = RuntimeEnvironment.getApplication()
        // Passes the platform's search_go text as the line the updated widget is expected to show,
        // and gets its view tree back.
        val widget = updatedWidget(QuickSearchWidgetReceiver::class.java, context.getString(android.R.string.search_go))
        // Depth first: a view with a listener is returned before its children, and children are
        // tried in index order. It returns null when no view has a listener, which the !! below
        // turns into a failure.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        clickable(widget)!!.performClick()
        // The main looper is idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the class name of the component is compared, not its package or the intent's
        // action.
        assertEquals(QuickSearchActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}

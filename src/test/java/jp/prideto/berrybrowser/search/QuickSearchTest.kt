/*
 * Opens QuickSearchActivity, finds its SearchDialogFragment2's URL input, and submits queries
 * through the editor action or a hardware Enter key. An empty submit must leave the activity open
 * and start nothing; a query must start BrowserActivity with the search results URL and finish the
 * box.
 */
package jp.prideto.berrybrowser.search

import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.quicksearch.ui.activity.QuickSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SearchDialogFragment2

/** The quick search box (QuickSearchActivity) opens a query's results in the browser window; an empty query opens nothing. */
@RunWith(RobolectricTestRunner::class)
class QuickSearchTest {
    /**
     * Runs the main looper's pending work, where the submit hands its result on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun queryOpensItsResultsInTheBrowserAndAnEmptyQueryOpensNothing() {
        val activity = Robolectric.buildActivity(QuickSearchActivity::class.java).setup().get()
        idle()
        // single() fails unless exactly one SearchDialogFragment2 is attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment2>().single()
        val input = fragment.omniboxController.binding.urlInput

        // The input is still empty here, so this GO submits an empty query.
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        input.setText("berry tea")
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component?.className)
        assertEquals("BrowserActivity.action.VIEW", started.action)
        // "berry tea" becomes q=berry+tea, the space encoded as +, on Google's search URL.
        assertEquals("https://www.google.com/search?q=berry+tea", started.dataString)
        // The box finishes only after it has handed the query to the browser.
        assertTrue(activity.isFinishing)
    }

    /** A hardware Enter (key down, then key up) opens the results once. */
    @Test
    fun enterKeyOpensTheResultsOnce() {
        val activity = Robolectric.buildActivity(QuickSearchActivity::class.java).setup().get()
        idle()
        val input = activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment2>().single().omniboxController.binding.urlInput
        input.setText("berry tea")
        // Both key events are dispatched, so a submit on the down and another on the up would show
        // as two starts.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        assertEquals("https://www.google.com/search?q=berry+tea", shadowOf(activity).nextStartedActivity.dataString)
        // nextStartedActivity takes each started intent off the queue, so null here means the
        // Enter started exactly one activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

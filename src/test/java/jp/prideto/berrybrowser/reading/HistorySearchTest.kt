package jp.prideto.berrybrowser.reading

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.HistoryEntity
import unnamed.HistoryFragment
import unnamed.HistoryRepository

/** History (issue 9): the history screen the window opens finds rows by text, and a selected row's delete removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class HistorySearchTest {
    @Test
    fun searchListsTheMatchingRowAndDeleteRemovesIt() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val history = GlobalContext.get().get<HistoryRepository>()
        runBlocking {
            history.insert(HistoryEntity(title = "Kotlin", url = "https://kotlinlang.org/", time = 1L, normalizedTitle = "kotlin"))
            history.insert(HistoryEntity(title = "Android", url = "https://android.com/", time = 2L, normalizedTitle = "android"))
        }

        window.runAction(Action.of(55)) // the window's "history"
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun settle(done: () -> Boolean) { // the list pages in from the database
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) break
                Thread.sleep(100)
            }
        }
        settle { findText(list, "Android") && findText(list, "Kotlin") }
        assertTrue(findText(list, "Android") && findText(list, "Kotlin"))

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        fragment.searchView!!.setQuery("kotl", false)
        settle { !findText(list, "Android") }
        assertTrue(findText(list, "Kotlin"))
        assertFalse(findText(list, "Android"))

        // a long press selects the row; the selection's delete removes it from history
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mode = fragment.actionMode!!
        fragment.onActionItemClicked(mode, mode.menu.findItem(R.id.deleteItems))
        settle { runBlocking { history.getByUrl("https://kotlinlang.org/") } == null }
        assertNull(runBlocking { history.getByUrl("https://kotlinlang.org/") })
    }

    private fun findText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { findText(group.getChildAt(it), text) } } == true
}

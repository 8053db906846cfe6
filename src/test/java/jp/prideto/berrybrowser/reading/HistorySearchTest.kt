package jp.prideto.berrybrowser.reading

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.HistoryEntity
import unnamed.HistoryFragment
import unnamed.HistoryRepository

/** History: the history screen the window opens finds rows by text, a selected row's delete removes it, and a picked day bounds the list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class HistorySearchTest {
    private val recent = System.currentTimeMillis() - 60_000 // inside the kept days: history.db drops older visits when it opens
    @Test
    fun searchListsTheMatchingRowAndDeleteRemovesIt() {
        val screen = openHistory(
            HistoryEntity(title = "Kotlin", url = "https://kotlinlang.org/", time = recent + 1, normalizedTitle = "kotlin"),
            HistoryEntity(title = "Android", url = "https://android.com/", time = recent + 2, normalizedTitle = "android"))
        val history = GlobalContext.get().get<HistoryRepository>()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { findText(list, "Android") && findText(list, "Kotlin") }
        assertTrue(findText(list, "Android") && findText(list, "Kotlin"))

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        fragment.searchView!!.setQuery("kotl", false)
        settle { !findText(list, "Android") }
        assertTrue(findText(list, "Kotlin"))
        assertFalse(findText(list, "Android"))
        // the row's host line shows the site's host (its time line the visit's time)
        assertEquals("kotlinlang.org", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.host)!!.text.toString())

        // a long press selects the row; the selection's delete removes it from history
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mode = fragment.actionMode!!
        fragment.onActionItemClicked(mode, mode.menu.findItem(R.id.deleteItems))
        settle { runBlocking { history.getByUrl("https://kotlinlang.org/") } == null }
        assertNull(runBlocking { history.getByUrl("https://kotlinlang.org/") })
    }

    /** Listed by date: the toolbar's date picker bounds the list to visits up to the end of the picked day (today here). */
    @Test
    fun aPickedDayListsTheVisitsUpToThatDay() {
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        val screen = openHistory(
            HistoryEntity(title = "Earlier", url = "https://earlier.example/", time = now - 2 * day, normalizedTitle = "earlier"),
            HistoryEntity(title = "Later", url = "https://later.example/", time = now + 3 * day, normalizedTitle = "later"))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { findText(list, "Earlier") && findText(list, "Later") }
        assertTrue(findText(list, "Later"))

        shadowOf(screen).clickMenuItem(R.id.pickDate)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
            .childFragmentManager.findFragmentByTag("date_picker") as DialogFragment
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle { !findText(list, "Later") }
        assertFalse(findText(list, "Later"))
        assertTrue(findText(list, "Earlier"))
    }

    /** The list pages older rows after its end and newer ones above it, so each stored row is listed once. */
    @Test
    fun eachRowIsListedOnce() {
        val list = openHistory(
            HistoryEntity(title = "One", url = "https://one.example/", time = recent + 1, normalizedTitle = "one"),
            HistoryEntity(title = "Two", url = "https://two.example/", time = recent + 2, normalizedTitle = "two"))
            .findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { list.adapter!!.itemCount >= 2 } // the rows load, then 5 s for a row listed twice
        settle(50) { list.adapter!!.itemCount > 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** Recreated as on a rotation after its rows came: the old view lets go of the list's observer and the new one lists the rows. */
    @Test
    fun rowsAreListedAgainWhenTheScreenIsRecreated() {
        val screen = openHistory(HistoryEntity(title = "Kotlin", url = "https://kotlinlang.org/", time = recent, normalizedTitle = "kotlin"))
        settle { findText(screen.findViewById<RecyclerView>(R.id.recycler_view)!!, "Kotlin") }
        controller.recreate()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { findText(list, "Kotlin") }
        assertTrue(findText(list, "Kotlin"))
    }

    /** Leaving the screen cancels its session-event collect quietly: no uncaught failure (it would end the app's process). */
    @Test
    fun closingTheScreenFailsNothing() {
        val failures = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        try { // a failure here must not leave the handler to swallow later tests' failures
            openHistory()
            controller.pause().stop().destroy()
            settle(20) { failures.isNotEmpty() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(emptyList<Throwable>(), failures)
    }

    /** The selection's menu (0x7f0e0016) names each item's work (no URL-pattern items): its "Share" shares the selected URL. */
    @Test
    fun selectionMenuNamesItsWork() {
        val screen = openHistory(HistoryEntity(title = "Kotlin", url = "https://kotlinlang.org/", time = recent, normalizedTitle = "kotlin"))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        val mode = fragment.actionMode!!
        val items = (0 until mode.menu.size()).map { mode.menu.getItem(it) }
        assertEquals(listOf("Share", "Open", "Open in background", "Add bookmark", "Delete"), items.map { it.title.toString() })
        fragment.onActionItemClicked(mode, items.first { it.title.toString() == "Share" })
        val shared = shadowOf(screen).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertEquals("https://kotlinlang.org/", shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The window starts, the rows are stored, and the window's "history" action (55) opens the history screen. */
    private fun openHistory(vararg rows: HistoryEntity): HistoryActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val history = GlobalContext.get().get<HistoryRepository>()
        runBlocking { rows.forEach { history.insert(it) } }
        window.runAction(Action.of(55))
        controller = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup()
        return controller.get()
    }

    private lateinit var controller: ActivityController<HistoryActivity>

    private fun settle(times: Int = 200, done: () -> Boolean) { // the list pages in from the database
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(100)
        }
    }

    private fun findText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { findText(group.getChildAt(it), text) } } == true
}

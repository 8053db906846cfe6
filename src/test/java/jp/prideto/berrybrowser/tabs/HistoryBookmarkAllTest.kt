package jp.prideto.berrybrowser.tabs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.BookmarkAllDialog
import unnamed.BookmarkList
import unnamed.BookmarkNode
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.HistoryEntity
import unnamed.HistoryFragment
import unnamed.HistoryRepository

/** The history screen's selection "bookmark" puts the selected pages, under a new folder, in the folder picked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class HistoryBookmarkAllTest {
    @Test
    fun selectedPagesAreBookmarkedInThePickedFolder() {
        val history = GlobalContext.get().get<HistoryRepository>()
        // one row: with more, the list's Prepend / Append pages repeat rows already shown
        runBlocking { history.insert(HistoryEntity(title = "Two", url = "https://two.example/", time = System.currentTimeMillis(), normalizedTitle = "two")) }
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        val news = store.addFolder(store.root, "News")

        val (_, screen, fragment) = selectRow("Two")
        val mode = fragment.actionMode!!
        fragment.onActionItemClicked(mode, mode.menu.findItem(R.id.bookmarkSync)) // the selection's "bookmark"
        shadowOf(Looper.getMainLooper()).idle()

        val dialogFragment = screen.supportFragmentManager.fragments.filterIsInstance<BookmarkAllDialog>().single()
        val dialog = dialogFragment.dialog as AlertDialog
        dialogFragment.getBinding().editText.setText("From history")
        val folders = dialogFragment.recentParents
        dialogFragment.getBinding().dropdown.onItemClickListener.onItemClick(null, null, folders.indexOf(news), 0L) // pick "News"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the dialog's OK
        shadowOf(Looper.getMainLooper()).idle()

        var saved: List<Pair<String, String>> = emptyList()
        for (i in 0 until 200) { // the tree is written on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idle()
            val folder = BookmarkRepository(RuntimeEnvironment.getApplication()).listFolder(news.id)
                .filterIsInstance<BookmarkList>().singleOrNull()
            saved = folder?.map { (it as BookmarkNode).let { site -> folder.title to site.url } } ?: emptyList()
            if (saved.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(listOf("From history" to "https://two.example/"), saved)
    }

    /** Rotated with the dialog open: the screen's state goes through a Parcel as on a device (the dialog's sites with it), and the restored dialog's OK still bookmarks the page. */
    @Test
    fun bookmarkDialogStillBookmarksAfterARotation() {
        val history = GlobalContext.get().get<HistoryRepository>()
        runBlocking { history.insert(HistoryEntity(title = "Two", url = "https://two.example/", time = System.currentTimeMillis(), normalizedTitle = "two")) }
        val (_, screen, fragment) = selectRow("Two")
        fragment.onActionItemClicked(fragment.actionMode!!, fragment.actionMode!!.menu.findItem(R.id.bookmarkSync)) // the selection's "bookmark"
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<BookmarkAllDialog>().single().getBinding().editText.setText("Rotated")

        val saved = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, saved)
        val parcel = Parcel.obtain()
        parcel.writeBundle(saved) // a device parcels the saved state: each argument must be Parcelable or Serializable
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(HistoryActivity::class.java.classLoader)!!
        parcel.recycle()
        val again = Robolectric.buildActivity(HistoryActivity::class.java, screen.intent).setup(restored).get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialogFragment = again.supportFragmentManager.fragments.filterIsInstance<BookmarkAllDialog>().single()
        assertEquals("Rotated", dialogFragment.getBinding().editText.text.toString())
        (dialogFragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the dialog's OK
        var saved2: List<String> = emptyList()
        for (i in 0 until 200) { // the tree is written on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idle()
            saved2 = BookmarkRepository(RuntimeEnvironment.getApplication()).listFolder(BookmarkRepository.ROOT_ID)
                .filterIsInstance<BookmarkList>().filter { it.title == "Rotated" }.flatMap { folder -> folder.map { (it as BookmarkNode).url } }
            if (saved2.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(listOf("https://two.example/"), saved2)
    }

    /** A selection's "open": the selected page opens in a new tab of the window (the screen's result). */
    @Test
    fun selectedPagesOpenInANewTab() {
        val history = GlobalContext.get().get<HistoryRepository>()
        runBlocking { history.insert(HistoryEntity(title = "Two", url = "https://two.example/", time = System.currentTimeMillis(), normalizedTitle = "two")) }
        val (activity, screen, fragment) = selectRow("Two")
        val first = activity.tabManager.currentTab
        val mode = fragment.actionMode!!
        fragment.onActionItemClicked(mode, mode.menu.findItem(R.id.shareSelected)) // the selection's "open"
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, activity.tabManager.currentTab)
        assertEquals("https://two.example/", activity.tabManager.currentTab!!.webView.url)
    }

    /** Starts the window, opens its history screen (action 55) and long-presses the row showing [title]: the selection mode. */
    private fun selectRow(title: String): Triple<BrowserActivity, HistoryActivity, HistoryFragment> {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.runAction(Action.of(55)) // the window's "history"
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        for (i in 0 until 200) { // the list pages in from the database
            shadowOf(Looper.getMainLooper()).idle()
            if (rowOf(screen.window.decorView, title) != null) break
            Thread.sleep(100)
        }
        rowOf(screen.window.decorView, title)!!.performLongClick() // selects the row and starts the action mode
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        return Triple(activity, screen, fragment)
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private fun rowOf(view: View, text: String): View? = (view as? androidx.recyclerview.widget.RecyclerView)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { findText(it, text) }
    } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), text) } }

    private fun findText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { findText(group.getChildAt(it), text) } } == true
}

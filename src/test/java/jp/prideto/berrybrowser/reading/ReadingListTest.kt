/*
 * Drives the browser window and its reading list screen under Robolectric to check that a link
 * saved from the link menu is stored, listed, opened, selected, marked read, deleted, bulk-deleted
 * and filed as bookmarks. Each test builds a BrowserActivity, reaches ReadingListRepository and
 * BookmarkStore through Koin's GlobalContext, and opens ReadingListActivity from the intent the
 * window started for a result. Repository and bookmark writes finish off the main thread, so each
 * check polls: it idles the main looper, reads the store or the views, and sleeps 100 ms, for up
 * to 200 rounds. openWithOneUnreadRow and bookmarkDialog hold the shared setup, and findText
 * searches a view tree for an exact text.
 */
package jp.prideto.berrybrowser.reading

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import jp.prideto.berrybrowser.BerryBrowserApplication
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.reading.ui.activity.ReadingListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.Action
import unnamed.BindingViewHolder
import unnamed.BookmarkAllDialogFragment
import unnamed.BookmarkList
import unnamed.BookmarkNode
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.ContextMenuActionHandler
import unnamed.FileDirectoryProvider
import unnamed.FolderPickResult
import unnamed.HistoryItemBinding
import unnamed.ReadingItem
import unnamed.ReadingListFragment
import unnamed.ReadingListRepository
import unnamed.SourceLink

/** Reading list: a long-pressed link saved to the reading list (link action 175) is listed on the window's reading list screen, opens in the tab, and is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ReadingListTest {
    @Test
    fun aSavedLinkIsListedOpenedAndRemoved() {
        // The window is started as from a VIEW intent that carries a page and the EXTERNAL extra,
        // and the saved link is later handed to the tab this start leaves current.
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        // setup() takes the activity through create, start and resume before the test touches its
        // tab manager.
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // Idling runs the work the start posted to the main looper, so currentTab is read only
        // after it has run.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = window.tabManager.currentTab!!
        val repository = GlobalContext.get().get<ReadingListRepository>()
        // Polls up to 200 times and returns the last item read even when done never held, so the
        // assertion that follows fails on the stale state rather than the helper throwing; at the
        // end, await { it == null } returns null once the row is gone and the item itself if it
        // outlives every round.
        fun await(done: (ReadingItem?) -> Boolean): ReadingItem? { // the list is written off the main thread
            var item: ReadingItem? = null
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                // findByUrl is called inside runBlocking, so each round blocks the test thread
                // until the lookup answers.
                item = runBlocking { repository.findByUrl("https://example.org/article") }
                if (done(item)) break
                Thread.sleep(100)
            }
            return item
        }

        // the link menu's pick, as DispatchCallback kind 8 hands it on for a long-pressed link (SourceLink)
        (window.contextMenuHandler.value as ContextMenuActionHandler)
            .handleMenuItem(Action.of(175), SourceLink(tab, "https://example.org/article"))
        // The safe call turns a lookup that never found the row into a null url, which fails this
        // equality.
        assertEquals("https://example.org/article", await { it != null }?.url)

        window.runAction(Action.of(101)) // the window's "reading list"
        // The reading list is started for a result; this same intent builds both screens below and
        // is passed back to receiveResult so the window can match the answer to its request.
        val started = shadowOf(window).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(ReadingListActivity::class.java, started).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The adapter fills the list after the screen starts, so the row's text is polled for
        // before it is asserted.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (findText(list, "https://example.org/article")) break
            Thread.sleep(100)
        }
        assertTrue(findText(list, "https://example.org/article"))
        // Position 0 is the saved link's row; findViewHolderForAdapterPosition gives null until
        // the list has laid it out, which the !! turns into a failure.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup // no "My filters" checkbox here
        // Only the row's direct children are checked, and a CheckBox fails the check only while it
        // is VISIBLE.
        assertTrue((0 until row.childCount).none { row.getChildAt(it) is android.widget.CheckBox && row.getChildAt(it).visibility == View.VISIBLE })

        // a tapped row opens its page in the window's tab
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Finishing right after the tap shows the screen hands its choice back as a result instead
        // of loading the page itself.
        assertTrue(screen.isFinishing)
        // Robolectric does not pass a finished activity's result back on its own, so the screen's
        // result code and intent are delivered to the window by hand.
        shadowOf(window).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The URL reaching the current tab's WebView shows the window acted on the returned
        // result.
        assertEquals("https://example.org/article", window.tabManager.currentTab!!.webView.url)

        // a long press selects the row; the selection's delete removes it
        val again = Robolectric.buildActivity(ReadingListActivity::class.java, started).setup().get()
        val list2 = again.findViewById<RecyclerView>(R.id.recycler_view)!!
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A view holder at position 0 means the stored row is laid out and can take the long
            // press.
            if (list2.findViewHolderForAdapterPosition(0) != null) break
            Thread.sleep(100)
        }
        // The long press starts the fragment's action mode, whose menu holds the selection's
        // actions.
        list2.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one ReadingListFragment is attached.
        val fragment = again.supportFragmentManager.fragments.filterIsInstance<ReadingListFragment>().single()
        val mode = fragment.actionMode!!
        // The delete item is passed to onActionItemClicked directly rather than clicked in the
        // action bar.
        fragment.onActionItemClicked(mode, mode.menu.findItem(R.id.deleteSelected))
        assertNull(await { it == null })
    }

    /** The reading list's "bookmark all" item (layout 0x7f0c0180): its dialog files the listed pages into a new named folder. */
    @Test
    fun bookmarkAllFilesTheListInANewFolder() {
        // This window is built without an intent, and the link is saved against whatever tab it
        // leaves current.
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val repository = GlobalContext.get().get<ReadingListRepository>()
        (window.contextMenuHandler.value as ContextMenuActionHandler)
            .handleMenuItem(Action.of(175), SourceLink(window.tabManager.currentTab!!, "https://example.org/article"))
        // This loop looks the link up before idling, so a write that has already finished ends it
        // in the first round.
        for (i in 0 until 200) { if (runBlocking { repository.findByUrl("https://example.org/article") } != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        window.runAction(Action.of(101))
        val screen = Robolectric.buildActivity(ReadingListActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (findText(list, "https://example.org/article")) break; Thread.sleep(100) }
        assertEquals("Bookmark all", shadowOf(screen).optionsMenu.findItem(R.id.shareAll).title.toString()) // its work: the dialog below
        // clickMenuItem reports whether the activity handled the item; true here means the dialog
        // below was asked for.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.shareAll))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The text in the title field becomes the new folder's name that the loop below looks for.
        dialog.findViewById<EditText>(R.id.titleEditText)!!.setText("Saved")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the id of the Koin store's root is taken; the folders are read through new
        // repositories below.
        val root = (GlobalContext.get().get<BookmarkStore>() as BookmarkRepository).root.id
        var saved: List<String>? = null
        for (i in 0 until 200) { // the tree is written on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idle()
            // Each round builds a BookmarkRepository on the screen and lists the root's folders;
            // singleOrNull keeps saved null while no folder, or more than one, is titled Saved,
            // and the folder's children are cast to BookmarkNode for their URLs.
            saved = BookmarkRepository(screen).listFolder(root).filterIsInstance<BookmarkList>()
                .singleOrNull { it.title == "Saved" }?.map { (it as BookmarkNode).url }
            if (saved != null) break
            Thread.sleep(100)
        }
        assertEquals(listOf("https://example.org/article"), saved)
    }

    /** The reading list's "delete read" item: its dialog's OK deletes the read rows and keeps the unread one. */
    @Test
    fun deleteReadRemovesTheReadRows() {
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val repository = GlobalContext.get().get<ReadingListRepository>()
        // The read row and the unread row are stored directly, before the screen opens, so both
        // are listed when it loads; the trailing flag marks "Read" as read.
        runBlocking { repository.upsertAll(listOf(ReadingItem(0, 1L, "https://example.org/read", "Read", true), ReadingItem(0, 2L, "https://example.org/unread", "Unread", false))) }
        window.runAction(Action.of(101))
        val screen = Robolectric.buildActivity(ReadingListActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The item asks for confirmation first, so nothing is deleted until the dialog's positive
        // button is clicked.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.deleteRead))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        fun read() = runBlocking { repository.findByUrl("https://example.org/read") }
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (read() == null) break; Thread.sleep(100) }
        // Pairing the two lookups checks both in one assertion: the read row is gone (null) and
        // the unread row keeps its title.
        assertEquals(null to "Unread", read() to runBlocking { repository.findByUrl("https://example.org/unread") }?.title)
    }

    /** The selection's menu (0x7f0e001d) names each item's work: its "Mark as read" marks the selected row read. */
    @Test
    fun selectionMenuNamesItsWork() {
        val (screen, list) = openWithOneUnreadRow()
        // The long press opens the selection's action mode with the single unread row selected.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ReadingListFragment>().single()
        val mode = fragment.actionMode!!
        // The menu's items are collected in their menu order, so the next assertion also fixes
        // that order.
        val items = (0 until mode.menu.size()).map { mode.menu.getItem(it) }
        assertEquals(listOf("Open", "Mark as read", "Open in background", "Delete"), items.map { it.title.toString() })
        // The item is picked by its title rather than its id, so the click follows the name the
        // user sees.
        fragment.onActionItemClicked(mode, items.first { it.title.toString() == "Mark as read" })
        val repository = GlobalContext.get().get<ReadingListRepository>()
        fun row() = runBlocking { repository.findByUrl("https://example.org/unread") }
        // == true stops the loop only on a row that exists and is read; a missing row keeps it
        // going.
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (row()?.isRead == true) break; Thread.sleep(100) }
        assertEquals(true, row()?.isRead)
    }

    /** A folder picked in the row menu's bookmark dialog is the dialog's first choice again after the app's next start. */
    @Test
    fun folderPickedInTheBookmarkDialogIsItsDefaultAfterARestart() {
        // The cast reaches addFolder and root, which the repository type has and the BookmarkStore
        // interface is not relied on for.
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        val news = store.addFolder(store.root, "News")
        // bookmarkDialog() opens the row menu's dialog first, then the pick is fed to its handler
        // as if the folder picker had answered with News's id.
        BookmarkAllDialogFragment.onParentSelected(bookmarkDialog(), FolderPickResult(news.id)) // the folder picker's answer
        val file = File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("bookmarks"), "recent_folder_ids.txt")
        // The pick is written to recent_folder_ids.txt in the bookmarks directory; the loop waits
        // for that write before the restart so the new start can read it.
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (file.exists() && file.readText().contains("${news.id}")) break; Thread.sleep(100) }

        // Clearing Koin's global context lets the new application's onCreate meet an empty
        // GlobalContext, as at a cold start.
        stopKoin() // the app starts again
        BerryBrowserApplication().apply {
            // attachBaseContext is protected, so reflection gives the new application the test
            // application's base context before onCreate runs.
            ReflectionHelpers.callInstanceMethod<Unit>(this, "attachBaseContext", ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
            onCreate()
        }
        // The second bookmarkDialog() call builds a fresh window and screen on the restarted
        // container; its folder selector showing News proves the pick was read back from the file.
        assertEquals("News", bookmarkDialog().getBinding().parentSelector.text.toString())
    }

    /** The reading list row menu's "Add bookmark" dialog, opened by the menu's second item. */
    private fun bookmarkDialog(): BookmarkAllDialogFragment {
        // A fresh window and reading list screen, holding one unread row, is built on every call.
        val (screen, list) = openWithOneUnreadRow()
        ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as HistoryItemBinding).secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the view tree depth-first and collects every ListView; a view that is neither a
        // ListView nor a ViewGroup adds nothing.
        fun lists(view: View): List<ListView> = if (view is ListView) listOf(view) else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList()
        // The popup's content must hold exactly one ListView, the menu's rows.
        val rows = lists(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).single()
        // the row menu names its items' work: its second item, "Add bookmark" (0x7f120120), opens the dialog
        assertEquals(listOf("Mark as read", "Add bookmark"), (0 until 2).map { (rows.adapter.getItem(it) as MenuItem).title.toString() })
        // The click passes the adapter's view for position 1, so the ListView dispatches the
        // second item, "Add bookmark".
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the click attached exactly one BookmarkAllDialogFragment.
        return screen.supportFragmentManager.fragments.filterIsInstance<BookmarkAllDialogFragment>().single()
    }

    /** The window's reading list (action 101) with one stored unread row, listed. */
    private fun openWithOneUnreadRow(): Pair<ReadingListActivity, RecyclerView> {
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val repository = GlobalContext.get().get<ReadingListRepository>()
        // The row is stored before the screen starts, so it is listed when the screen loads.
        runBlocking { repository.upsertAll(listOf(ReadingItem(0, 2L, "https://example.org/unread", "Unread", false))) }
        window.runAction(Action.of(101))
        val screen = Robolectric.buildActivity(ReadingListActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The pair is returned once row 0 is laid out; after 200 rounds without it, callers fail
        // on their own !!.
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (list.findViewHolderForAdapterPosition(0) != null) break; Thread.sleep(100) }
        return screen to list
    }

    /**
     * True when the view is a TextView with exactly this text or any descendant matches; for a
     * view that is not a ViewGroup the null from the safe call becomes false through == true.
     */
    private fun findText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { findText(group.getChildAt(it), text) } } == true
}

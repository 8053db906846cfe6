/*
 * Works the bookmark screen's row actions by calling their click listeners and fragment methods
 * directly, with the Koin-held store for setup and a new BookmarkRepository for each check, so a
 * check sees only what reached the file. The move runs a real PickBookmarkActivity from the intent
 * the screen started and hands its result back through the screen's shadow.
 */
package jp.prideto.berrybrowser.bookmarks

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import unnamed.BookmarkFragment
import unnamed.BookmarkNode
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.DeleteMenuItemClickListener
import unnamed.DispatchMenuItemClickListener
import unnamed.EditBookmarkDialog

/**
 * On the bookmark screen a site is edited through its menu's edit dialog, moved into the folder picked on the folder
 * picker (PickBookmarkActivity) and deleted; each change is kept in bookmarks.json.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkEditTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun stored(): List<Pair<String, String>> = BookmarkRepository(context).let { store ->
        store.root.flatMap { item -> if (item is BookmarkNode) listOf("" to item.url) else store.listFolder((item as unnamed.BookmarkList).id).map { item.title to (it as BookmarkNode).url } }
    }

    /**
     * Up to 200 rounds of 100 ms, about 20 seconds, idling the main looper each round; the final
     * assertEquals reports the mismatch if the store never matched.
     */
    private fun waitFor(expected: List<Pair<String, String>>) {
        for (i in 0 until 200) { // the store is written on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idle()
            if (stored() == expected) break
            Thread.sleep(100)
        }
        assertEquals(expected, stored())
    }

    @Test
    fun siteIsEditedMovedToAPickedFolderAndDeleted() {
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addFolder(store.root, "News")
        val site = store.addSite(store.root, "Old", "https://old.example/")
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, BookmarksActivity.newIntent(context)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.fragments.single() as BookmarkFragment

        DispatchMenuItemClickListener(site, fragment, 4).onMenuItemClick(RoboMenuItem()) // the row menu's "edit"
        shadowOf(Looper.getMainLooper()).idle()
        // The edit dialog is a child DialogFragment; the idle above lets its transaction commit
        // before it is looked up.
        val dialog = (fragment.childFragmentManager.fragments.single() as EditBookmarkDialog).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.titleEditText)!!.setText("Example")
        dialog.findViewById<EditText>(R.id.urlEditText)!!.setText("https://example.com/")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(listOf("" to "https://example.com/"))

        fragment.pickDestination(site.id) // the row's "move": the folder picker
        val pick = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PickBookmarkActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // into "News"
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<android.view.View>(R.id.fab)!!.performClick() // pick the folder shown
        assertTrue(picker.isFinishing)
        // receiveResult matches the stored intent to its request and hands the picker's code and
        // data to the screen, after which the site sits in News.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor(listOf("News" to "https://example.com/"))

        DeleteMenuItemClickListener(fragment, site, 0, 1).onMenuItemClick(RoboMenuItem()) // the row menu's "delete"
        // The News folder stays but is empty, and stored() lists folders only through their
        // entries, so an empty list is expected.
        waitFor(emptyList())
    }
}

/*
 * Checks, under Robolectric, that the bookmark and read-it-later screens resolve through the
 * manifest and show rows written to the stores held by the global Koin container, and that the
 * speed dial explorer screen resolves. The test first writes one bookmark and one reading item. It
 * then passes each screen class to assertLists, which resolves its intent, starts the activity
 * through setup and polls its recycler view for the expected text.
 */
package jp.prideto.berrybrowser.bookmarks

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarkActivity
import jp.prideto.berrybrowser.readitlater.ui.activity.ReadItLaterActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.ReadingItem
import unnamed.ReadingListRepository

/** The other versions of the bookmark, reading list and speed dial screens: each resolves in the manifest; the first two list the stored rows. */
@RunWith(RobolectricTestRunner::class)
class OtherListVersionsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Walks the view tree depth first. It is true when this view is a TextView whose text equals
     * the string exactly, or when any child of a ViewGroup matches; any other view gives false.
     */
    private fun findText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { findText(group.getChildAt(it), text) } } == true

    private fun assertLists(screen: Class<out AppCompatActivity>, text: String) {
        val intent = Intent(context, screen)
        // A null resolution means the activity is not declared in the manifest; the class's simple
        // name labels the failure.
        assertNotNull(screen.simpleName, context.packageManager.resolveActivity(intent, 0))
        // setup drives the activity through create, start and resume to visible; the !! fails the
        // test if the inflated layout has no recycler_view.
        val list = Robolectric.buildActivity(screen, intent).setup().get().findViewById<RecyclerView>(R.id.recycler_view)!!
        for (i in 0 until 200) { // the rows load off the main thread
            shadowOf(Looper.getMainLooper()).idle()
            if (findText(list, text)) break
            // The sleep gives off-thread work time to post its results, which the next round's
            // idle then runs. With 200 rounds of 100 ms, the loop waits about 20 seconds at most
            // before the final assertion reports the failure.
            Thread.sleep(100)
        }
        assertTrue(screen.simpleName, findText(list, text))
    }

    @Test
    fun otherVersionsListTheStoredRows() {
        // The cast is needed for addSite and root, and it throws if Koin binds BookmarkStore to
        // another implementation.
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.root, "Kotlin", "https://kotlinlang.org/")
        // upsertAll runs inside runBlocking, so the item is stored before either screen starts.
        runBlocking { GlobalContext.get().get<ReadingListRepository>().upsertAll(listOf(ReadingItem(0, 1L, "https://example.org/article", "Article", false))) }

        assertLists(BookmarkActivity::class.java, "Kotlin")
        assertLists(ReadItLaterActivity::class.java, "Article")
        // the speed dial's other version resolves; it is not started: its pager's TabItemProvider has no Koin definition
        assertNotNull(context.packageManager.resolveActivity(Intent(context, SpeedDialExplorerActivity::class.java), 0))
    }
}

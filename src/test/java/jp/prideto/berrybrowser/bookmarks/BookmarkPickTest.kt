package jp.prideto.berrybrowser.bookmarks

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BookmarkRepository
import unnamed.BookmarkStore

/** The bookmark picker (PICK, as the action editor starts it) hands back the tapped site's URL and title. */
@RunWith(RobolectricTestRunner::class)
class BookmarkPickTest {
    @Test
    fun tappedSiteIsHandedBack() {
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.root, "Example", "https://example.com/")
        val intent = Intent(RuntimeEnvironment.getApplication(), PickBookmarkActivity::class.java).setAction("PickBookmarkActivity.action.PICK")
        val picker = Robolectric.buildActivity(PickBookmarkActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val result = shadowOf(picker).resultIntent
        assertEquals("https://example.com/" to "Example", result.getStringExtra("PickSiteContract.extra.URL") to result.getStringExtra("PickSiteContract.extra.TITLE"))
    }
}

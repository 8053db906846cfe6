/*
 * Adds one site through the Koin-held store, runs PickBookmarkActivity from an intent built as a
 * caller would, taps the first row and reads the result the shadow recorded. The shortcut test
 * also checks which activities answer CREATE_SHORTCUT, then builds the shortcut's target from the
 * class name in the app's resources and checks what it forwards to the window.
 */
package jp.prideto.berrybrowser.bookmarks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import jp.prideto.berrybrowser.settings.ui.activity.MainSettingsActivity
import org.junit.Assert.assertEquals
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

/** The bookmark picker (PICK, as the action editor starts it) hands back the tapped site's URL and title. */
@RunWith(RobolectricTestRunner::class)
class BookmarkPickTest {
    @Test
    fun tappedSiteIsHandedBack() {
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.root, "Example", "https://example.com/")
        // With the PICK action a tap returns the site as a result, read back from the shadow
        // below.
        val intent = Intent(RuntimeEnvironment.getApplication(), PickBookmarkActivity::class.java).setAction("PickBookmarkActivity.action.PICK")
        val picker = Robolectric.buildActivity(PickBookmarkActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val result = shadowOf(picker).resultIntent
        assertEquals("https://example.com/" to "Example", result.getStringExtra("PickSiteContract.extra.URL") to result.getStringExtra("PickSiteContract.extra.TITLE"))
    }

    /** A launcher's shortcut picker finds the three CREATE_SHORTCUT screens; a picked bookmark's shortcut names the class that opens its URL. */
    @Test
    fun launcherShortcutOpensThePickedSite() {
        val app = RuntimeEnvironment.getApplication()
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.root, "Example", "https://example.com/")
        // setPackage limits the query to this app's activities that declare CREATE_SHORTCUT.
        val create = Intent(Intent.ACTION_CREATE_SHORTCUT).setPackage(app.packageName)
        assertEquals(setOf(HistoryActivity::class.java.name, PickBookmarkActivity::class.java.name, MainSettingsActivity::class.java.name),
            app.packageManager.queryIntentActivities(create, 0).map { it.activityInfo.name }.toSet())
        // setClass keeps ACTION_CREATE_SHORTCUT on the intent, so the picker is started as a
        // launcher would start it.
        val picker = Robolectric.buildActivity(PickBookmarkActivity::class.java, create.setClass(app, PickBookmarkActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // RESULT_OK together with finishing shows the picker answered the launcher.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)

        // the shortcut's intent (Robolectric's ShortcutManager hands back an empty result): VIEW of the URL, class 0x7f120155
        val shortcut = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")).setClassName(app.packageName, app.getString(0x7f120155))
        // asSubclass fails unless the named class is an Activity.
        val target = Robolectric.buildActivity(Class.forName(shortcut.component!!.className).asSubclass(Activity::class.java), shortcut).setup().get()
        // The shortcut target passes the URL on to the browser window under the window's own VIEW
        // action.
        val started = shadowOf(target).nextStartedActivity
        assertEquals("BrowserActivity.action.VIEW" to "https://example.com/", started.action to started.dataString)
    }
}

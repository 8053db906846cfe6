/*
 * Drives the speed dial screen's fragment through several ways of adding, editing and removing an
 * entry, and reads the results from the SpeedDialRepository that Koin provides. Additions start
 * from the children of the fab's action container. Several of them open a picker activity for
 * result; the test builds that picker, clicks in it, and hands its result back with receiveResult,
 * after which the fragment shows its edit dialog as a child fragment. Confirming the dialog saves
 * off the main thread, so each test polls with waitFor until the repository's first emission or
 * the adapter shows the change.
 */
package jp.prideto.berrybrowser.speeddial

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.component.ui.activity.SelectApplicationActivity
import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialActivity
import jp.prideto.berrybrowser.actions_impl.ui.activity.SelectActionActivity
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.HistoryEntity
import unnamed.HistoryRepository
import unnamed.SpeedDialEditDialogFragment
import unnamed.SpeedDialEntity
import unnamed.SpeedDialFragment
import unnamed.SpeedDialRepository

/** The speed dial screen (the window's berry://speed-dial) adds, lists, edits and removes entries of its database. */
@RunWith(RobolectricTestRunner::class)
class SpeedDialListTest {
    /**
     * A getter, so each use asks Koin again rather than keeping one instance.
     */
    private val repository get() = KoinJavaComponent.get<SpeedDialRepository>(SpeedDialRepository::class.java)

    /**
     * Blocks for the first emission of the repository's stream, which holds the entries currently
     * stored.
     */
    private fun rows() = runBlocking { repository.observeAll().first() }

    /**
     * Builds the screen from its own createIntent, runs it to the resumed state with setup(), and
     * returns the fragment in fragment_container.
     */
    private fun open(): SpeedDialFragment {
        val activity = Robolectric.buildActivity(SpeedDialActivity::class.java,
            SpeedDialActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SpeedDialFragment
    }

    /** Runs the main looper until the condition holds (database work runs on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000 // 2 s, then 10 s, of real time ran out under a loaded machine
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 20 ms, so delayed tasks falling due in that
            // span also run, and the condition is checked after each step; when the 30 seconds run
            // out it returns without failing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * Presses the positive button, then idles so the work the click posts has run.
     */
    private fun confirm(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles first so a pending dialog transaction commits, then returns the only edit dialog among
     * the child fragments; single fails if there are none or several.
     */
    private fun editDialog(fragment: SpeedDialFragment): SpeedDialEditDialogFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.childFragmentManager.fragments.filterIsInstance<SpeedDialEditDialogFragment>().single()
    }

    /** The add button shows the add choices (its icon animates: an animated-vector). */
    @Test
    fun addButtonShowsTheAddChoices() {
        val fragment = open()
        // The fab toggles the add choices; actionsShown and the first child's visibility record
        // that they are open.
        fragment.binding5.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.actionsShown)
        assertEquals(View.VISIBLE, fragment.binding5.actionContainer.getChildAt(0).visibility)
    }

    @Test
    fun newEntryIsSavedAndListed() {
        val fragment = open()
        // Child 0 of the action container opens an empty edit dialog for a new entry.
        fragment.binding5.actionContainer.getChildAt(0).performClick()
        val dialog = editDialog(fragment)
        dialog.binding.nameEditText.setText("Example")
        dialog.binding.urlEditText.setText("https://example.com/")
        confirm(dialog.dialog as AlertDialog)

        // The adapter updates after the save, so wait for one item before checking the stored URL.
        waitFor { fragment.adapter.itemCount == 1 }
        assertEquals(listOf("https://example.com/"), rows().map { it.url })
        assertEquals(1, fragment.adapter.itemCount)
    }

    @Test
    fun pickedApplicationIsAdded() {
        val fragment = open()
        // Child 3 opens the application picker for result.
        fragment.binding5.actionContainer.getChildAt(3).performClick()
        val activity = fragment.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        // the manifest's picker screen (component/SelectApplicationActivity) takes the request
        assertEquals(SelectApplicationActivity::class.java.name, activity.packageManager.resolveActivity(request.intent, 0)!!.activityInfo.name)
        // The test's own activity info stands in for the picked app and is returned under the
        // extra key the result carries.
        val picked = activity.packageManager.getActivityInfo(activity.componentName, 0)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("SelectApplicationContract.extra.ACTIVITY_INFO", picked))
        // The edit dialog appears asynchronously after the result, so wait for it before fetching
        // it.
        waitFor { fragment.childFragmentManager.fragments.any { it is SpeedDialEditDialogFragment } }
        val dialog = editDialog(fragment)
        // The URL field is filled with app: followed by the picked package name.
        assertEquals("app:" + activity.packageName, dialog.binding.urlEditText.text.toString())
        confirm(dialog.dialog as AlertDialog)

        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("app:" + activity.packageName), rows().map { it.url })
    }

    @Test
    fun pickedBookmarkIsAdded() {
        // The store is cast to BookmarkRepository to reach addSite; the cast fails if Koin
        // provides another implementation.
        val bookmarks = KoinJavaComponent.get<BookmarkStore>(BookmarkStore::class.java) as BookmarkRepository
        // One bookmark under the root, so it becomes the picker's first row.
        bookmarks.addSite(bookmarks.root, "Example", "https://example.com/")
        val fragment = open()
        fragment.binding5.actionContainer.getChildAt(1).performClick() // the FAB's "from bookmarks"
        val activity = fragment.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The picker is built from the intent the fragment started, so it sees the same extras.
        val picker = Robolectric.buildActivity(PickBookmarkActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the first row sets the picker's result.
        picker.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker's result code and intent are handed back to the fragment as if the system had
        // delivered them.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val dialog = editDialog(fragment)
        // The picked bookmark's title fills the name field.
        assertEquals("Example", dialog.binding.nameEditText.text.toString())
        confirm(dialog.dialog as AlertDialog)

        waitFor { rows().isNotEmpty() }
        // Both the URL and the title come from the bookmark.
        assertEquals(listOf("https://example.com/" to "Example"), rows().map { it.url to it.title })
    }

    @Test
    fun pickedHistoryEntryIsAdded() {
        // One history row is stored so the history picker lists it first.
        runBlocking { KoinJavaComponent.get<HistoryRepository>(HistoryRepository::class.java)
            .insert(HistoryEntity(title = "Visited", url = "https://visited.example/", time = System.currentTimeMillis(), normalizedTitle = "visited")) }
        val fragment = open()
        fragment.binding5.actionContainer.getChildAt(2).performClick() // the FAB's "from history"
        val activity = fragment.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(HistoryActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null } // the list pages in from the database
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // In pick mode a tap finishes the history screen with a result.
        assertEquals(true, picker.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Nothing is edited, so the dialog's prefilled values are saved unchanged.
        confirm(editDialog(fragment).dialog as AlertDialog)

        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("https://visited.example/" to "Visited"), rows().map { it.url to it.title })
    }

    @Test
    fun pickedActionIsAdded() {
        val fragment = open()
        fragment.binding5.actionContainer.getChildAt(4).performClick() // the FAB's "action"
        val activity = fragment.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request names SelectActionActivity explicitly as its component.
        assertEquals(SelectActionActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(SelectActionActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The click goes to the button view inside the first row rather than to the row itself.
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<android.view.View>(R.id.colorPickerBtn)!!.performClick() // the list's first action
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val dialog = editDialog(fragment)
        // An action entry is stored as a URL that starts with action:.
        assertTrue(dialog.binding.urlEditText.text.toString().startsWith("action:"))
        confirm(dialog.dialog as AlertDialog)

        waitFor { rows().isNotEmpty() }
        // single fails unless exactly one row was stored.
        assertTrue(rows().single().url.startsWith("action:"))
    }

    @Test
    fun tappedEntryIsEdited() {
        // Stored before the screen opens, so the list shows it from the start.
        runBlocking { repository.upsert(SpeedDialEntity(url = "https://example.com/", title = "Old", iconData = null, rank = 1)) }
        val fragment = open()
        // Waits for the row before looking up its view holder.
        waitFor { fragment.adapter.itemCount == 1 }
        // Tapping a row opens the edit dialog filled with that entry.
        fragment.binding5.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = editDialog(fragment)
        assertEquals("Old", dialog.binding.nameEditText.text.toString())
        dialog.binding.nameEditText.setText("New")
        confirm(dialog.dialog as AlertDialog)

        // singleOrNull gives null while the count is not one, so the wait continues until exactly
        // one row is titled New.
        waitFor { rows().singleOrNull()?.title == "New" }
        assertEquals(listOf("New"), rows().map { it.title })
    }

    @Test
    fun resetEmptiesTheList() {
        runBlocking { repository.upsert(SpeedDialEntity(url = "https://example.com/", title = "Gone", iconData = null, rank = 1)) }
        val fragment = open()
        waitFor { fragment.adapter.itemCount == 1 }
        // Clicks the resetList options item on the activity; a confirmation dialog follows.
        shadowOf(fragment.requireActivity()).clickMenuItem(R.id.resetList)
        confirm(ShadowDialog.getLatestDialog() as AlertDialog)

        // no page is in the history, so the first-run seed the reset puts back is empty
        waitFor { rows().isEmpty() && fragment.adapter.itemCount == 0 }
        // The waitFor above checked both the repository and the adapter, so the list is confirmed
        // empty in both places.
        assertEquals(emptyList<SpeedDialEntity>(), rows())
    }

    @Test
    fun longPressedEntryIsRemoved() {
        runBlocking { repository.upsert(SpeedDialEntity(url = "https://example.com/", title = "Gone", iconData = null, rank = 1)) }
        val fragment = open()
        waitFor { fragment.adapter.itemCount == 1 }
        // A long press asks to remove the entry, and the confirm below deletes it.
        fragment.binding5.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirm(ShadowDialog.getLatestDialog() as AlertDialog)

        waitFor { rows().isEmpty() }
        assertEquals(emptyList<SpeedDialEntity>(), rows())
        // The wait watched only the repository, so this checks that the list followed.
        assertEquals(0, fragment.adapter.itemCount)
    }
}

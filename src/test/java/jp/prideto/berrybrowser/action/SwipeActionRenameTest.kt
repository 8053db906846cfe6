package jp.prideto.berrybrowser.action

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.SettingsJavaTreeTest
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.swipe.ui.activity.SwipeActivity
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import unnamed.ActionPreferenceInfo
import unnamed.Direction
import unnamed.FileDirectoryProvider
import unnamed.FileParams
import unnamed.MeasurementHolder
import unnamed.SwipeActionFragment
import unnamed.SwipeArgs
import unnamed.SwipeFragment
import unnamed.SwipeType
import java.io.File

/** Settings > action > a one-swipe set: a long press on the editor's press slot renames its action (the Koin Initializer's dialog). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SwipeActionRenameTest {
    @Test
    fun longPressOnTheSlotRenamesItsActionInTheSet() {
        val screens = ActionSettingsScreensTest()
        val settings = SettingsJavaTreeTest().open(WindowSettingsTest().startWindow(), "berry://settings/action")
        settings.openActionEditor(ActionPreferenceInfo(FileParams.URL_BAR_CENTER.id.toInt(), 0, 0, "set", null))
        val started = shadowOf(settings).nextStartedActivity
        val shown = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
        val editor = screens.editors.waitFor { shown.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? SwipeActionFragment }
        screens.pick(shown, editor, 39)

        editor.binding.pressRow.card.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputEditText>(R.id.inputEditText)!!.setText("Top of page")
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        screens.editors.waitFor { runBlocking { unnamed.readSwipeActionOf(screens.store, FileParams.URL_BAR_CENTER) }.takeIf { it.press.name == "Top of page" } }
    }

    /** berry://swipe-one-finger's list: a row's long-press menu, "edit action" -> the same rename dialog; the list file keeps the name. */
    @Test
    fun swipeListRowRenamedFromItsMenu() {
        // SimpleAction has no settings, so the menu's first row is "edit action" (MenuActionListener kind 1)
        val (rows, fragment) = rowMenu()
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0L)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputEditText>(R.id.inputEditText)!!.setText("Back a page")
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitForListFileWith("Back a page")
        // the row is drawn again with the new name
        waits.waitFor { fragment.getBinding32().recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { texts(it).contains("Back a page") } }
    }

    private fun texts(view: View): List<String> = if (view is android.widget.TextView) listOf(view.text.toString()) else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()

    /** The same list's menu, "edit item" (MenuClickListener3 kind 2) -> the EditDialogHandler's text dialog; the list file keeps the name. */
    @Test
    fun swipeListRowEditedFromItsMenu() {
        // rows: "edit action", "disable", "edit item", "delete"
        val dialog = rowMenuDialog(2)
        dialog.findViewById<TextInputEditText>(R.id.editText)!!.setText("Page top")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForListFileWith("Page top")
    }

    /** The same list's menu, its last row "Delete" (0x7f120146, MenuClickListener3 kind 3): the confirm's OK removes the row. */
    @Test
    fun swipeListRowDeletedFromItsMenu() {
        val (rows, fragment) = rowMenu()
        assertEquals("Delete", (rows.adapter.getItem(3) as MenuItem).title.toString())
        rows.performItemClick(rows.adapter.getView(3, null, rows), 3, 3L)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waits.waitFor { fragment.takeIf { it.getCollection().isEmpty() && it.getBinding32().recyclerView.adapter!!.itemCount == 0 } }
    }

    private val waits = WindowActionEditorsTest()

    /** berry://swipe-one-finger's list with one row: a long press on it, then the menu row [index] clicked; the dialog it shows. */
    private fun rowMenuDialog(index: Int): AlertDialog {
        val rows = rowMenu().first
        rows.performItemClick(rows.adapter.getView(index, null, rows), index, index.toLong())
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** berry://swipe-one-finger's list with one row (id 7): a long press on it; the menu's rows and the list screen. */
    private fun rowMenu(): Pair<ListView, SwipeFragment> {
        val directory = GlobalContext.get().get<FileDirectoryProvider>()
        runBlocking { MeasurementHolder(directory, "swipe_gestures_one.json").processList(listOf(SwipeArgs(7, listOf(Direction.LEFT), SimpleAction(6)))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), SwipeActivity::class.java).putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.ONE_FINGER)
        val activity = Robolectric.buildActivity(SwipeActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as SwipeFragment
        waits.waitFor { fragment.getBinding32().recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performLongClick()
        fun lists(view: View): List<ListView> = if (view is ListView) listOf(view) else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList()
        return lists(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).single() to fragment
    }

    private fun waitForListFileWith(name: String) {
        val file = File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings"), "swipe_gestures_one.json")
        waits.waitFor { file.takeIf { it.exists() && it.readText().contains(name) } }
    }
}


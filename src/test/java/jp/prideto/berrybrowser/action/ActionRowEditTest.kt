package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import jp.prideto.berrybrowser.action.item.CustomAction
import jp.prideto.berrybrowser.action.item.CustomIconAction
import jp.prideto.berrybrowser.action.item.OpenUrlAction
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.ActionItem3
import unnamed.ActionItemBinding
import unnamed.ActionList
import unnamed.ItemViewHolder
import unnamed.MainMenuItems

/** One row of the window's main-menu editor edited through its settings button (the Koin EditDialogHandler). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ActionRowEditTest {
    val editors = WindowActionEditorsTest()

    /** The main-menu editor with action [id] added as its add button adds one; its row's settings button pressed. */
    fun openRowEditor(id: Int): Activity {
        val (editor, list) = editors.openMainMenuEditor()
        list.binding10.fab.performClick()
        val picker = shadowOf(editor).nextStartedActivityForResult
        assertNotNull(editor.packageManager.resolveActivity(picker.intent, 0))
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(id)))
        editors.idle()
        lastRowsSettingsButton = {
            val rows: RecyclerView = list.binding10.recyclerView
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 480, 4000)
            val row = rows.findViewHolderForAdapterPosition(list.actionList2.size - 1) as ItemViewHolder
            (row.binding as ActionItemBinding).button.performClick()
            editors.idle()
        }
        lastRowsSettingsButton()
        return editor
    }

    /** Presses the settings button of the last row of the editor that [openRowEditor] opened. */
    var lastRowsSettingsButton: () -> Unit = {}

    /** The window's menu items as MainMenuItems reads the MAIN_MENU set file; none while a save is still writing it. */
    fun savedActions() = runCatching { MainMenuItems.load() }.getOrDefault(listOf()).filterIsInstance<ActionItem3>().map { it.action }

    @Test
    fun customIconRowGetsItsIconPickedAndSaved() {
        // a custom-icon action (126); the row's settings button opens its editor (Koin's EditDialogHandler)
        val editor = openRowEditor(126)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        // its icon row opens the icon picker; the picked icon is kept and saved with the list
        dialog.findViewById<View>(jp.prideto.berrybrowser.R.id.iconSelectionContent)!!.performClick()
        val icons = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SelectIconActivity::class.java.name, icons.intent.component!!.className)
        shadowOf(editor).receiveResult(icons.intent, Activity.RESULT_OK, Intent()
            .putExtra("SelectIconResourceContract.extra.NAME", "ic_add")
            .putExtra("SelectIconResourceContract.extra.RESOURCE_ID", jp.prideto.berrybrowser.R.drawable.ic_add))
        editors.idle()

        // its action row opens the one-action dialog; its row picks the action (the picker's answer), OK closes it
        dialog.findViewById<View>(jp.prideto.berrybrowser.R.id.actionSelectionContent)!!.performClick()
        editors.idle()
        val one = ShadowDialog.getLatestDialog() as AlertDialog
        one.findViewById<View>(jp.prideto.berrybrowser.R.id.actionView)!!.performClick()
        val actions = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(actions.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(57)))
        editors.idle()
        one.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        editors.idle()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        editors.idle()
        editors.waitFor {
            savedActions()
                .filterIsInstance<CustomIconAction>().lastOrNull()?.takeIf { it.iconName == "ic_add" && it.action.id == 57 }
        }

        // opened again, its editor finds the kept icon by its name among the app's icons (array 0x7f030016)
        lastRowsSettingsButton()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("ic_add", again.findViewById<TextView>(jp.prideto.berrybrowser.R.id.iconSelectionLabel)!!.text.toString())
        assertEquals(View.VISIBLE, again.findViewById<View>(jp.prideto.berrybrowser.R.id.iconSelectionImage)!!.visibility)
    }

    @Test
    fun openUrlRowGetsItsUrlEditedAndSaved() {
        // the window's open-URL item (36): its editor shows the URL and the tab it loads in; OK keeps the edit
        openRowEditor(36)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(jp.prideto.berrybrowser.R.id.urlEditText)!!.setText("https://example.com/")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        editors.waitFor {
            savedActions()
                .filterIsInstance<OpenUrlAction>().lastOrNull()?.takeIf { it.url == "https://example.com/" && it.targetTab == LoadType.CURRENT }
        }
    }

    @Test
    fun customActionRowGetsItsListEditedAndSaved() {
        // the window's custom action (92): its settings button opens the action list screen on its list; the list it hands back is kept
        val editor = openRowEditor(92)
        val list = shadowOf(editor).nextStartedActivityForResult
        assertNotNull(editor.packageManager.resolveActivity(list.intent, 0))
        shadowOf(editor).receiveResult(list.intent, Activity.RESULT_OK, Intent()
            .putExtra("ActionListActivityContract.extra.ACTION_LIST", ActionList(listOf(Action.of(57), Action.of(36)))))
        editors.waitFor {
            savedActions().filterIsInstance<CustomAction>().lastOrNull()?.takeIf { it.actions.map { a -> a.id } == listOf(57, 36) }
        }
    }

    @Test
    fun showSearchBarRowGetsItsTabAndReverseEditedAndSaved() {
        // the window's show-search-bar item (51): its editor's tab dropdown and reverse box (EditDialogPresenter's
        // ShowSearchBarAction branch, ClickActionListener2 case 0); OK keeps both
        openRowEditor(51)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val tabs = dialog.findViewById<MaterialAutoCompleteTextView>(jp.prideto.berrybrowser.R.id.dropdownText)!!
        tabs.setText(tabs.adapter.getItem(1) as String, false)
        dialog.findViewById<CheckBox>(jp.prideto.berrybrowser.R.id.check2)!!.isChecked = true
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        editors.waitFor {
            savedActions()
                .filterIsInstance<ShowSearchBarAction>().lastOrNull()?.takeIf { it.reversed && it.loadType == LoadType.NEW }
        }
    }
}

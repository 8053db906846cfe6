package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.action.item.CustomIconAction
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.ActionItem3
import unnamed.ActionItemBinding
import unnamed.ItemViewHolder
import unnamed.MainMenuItems

/** Issue 8: one row of the window's main-menu editor edited through its settings button (the Koin EditDialogHandler). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ActionRowEditTest {
    @Test
    fun customIconRowGetsItsIconPickedAndSaved() {
        val editors = WindowActionEditorsTest()
        val (editor, list) = editors.openMainMenuEditor()
        // a custom-icon action (126) added as the add button adds one
        list.binding10.fab.performClick()
        val picker = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(126)))
        editors.idle()
        val rows: RecyclerView = list.binding10.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 4000)
        val row = rows.findViewHolderForAdapterPosition(list.actionList2.size - 1) as ItemViewHolder

        // the row's settings button opens the custom-icon editor (Koin's EditDialogHandler)
        (row.binding as ActionItemBinding).button.performClick()
        editors.idle()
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
            MainMenuItems.load().filterIsInstance<ActionItem3>().map { it.action }
                .filterIsInstance<CustomIconAction>().lastOrNull()?.takeIf { it.iconName == "ic_add" && it.action.id == 57 }
        }
    }
}

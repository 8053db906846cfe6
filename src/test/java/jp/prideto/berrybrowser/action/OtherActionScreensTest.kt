/*
 * Drives the action editors from the action/ui and action_prefs packages under Robolectric and
 * checks what each screen shows or hands back. Each test builds its screen with open, then polls
 * with the helpers borrowed from WindowActionEditorsTest until the screen's fragment is attached.
 * The action picker's choice is faked: the intent the editor started for a result is replayed to
 * it with RESULT_OK and Action.of(39) under "SelectActionContract.extra.ACTION".
 */
package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.ui.activity.ActionActivity
import jp.prideto.berrybrowser.action.ui.activity.ActionListActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.SelectActionActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.action.model.LongTapButtonAction
import jp.prideto.berrybrowser.action.ui.activity.SoftButtonActionListActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.LongTapButtonActionActivity
import unnamed.ActionFile
import unnamed.FileParams
import unnamed.ShareFragment
import unnamed.SwipeActionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.ActionList
import unnamed.ActionListFragment
import unnamed.ActionNameArray
import unnamed.SelectActionFragment

/** The other versions of the action editor screens (action/ui, action_prefs) open and edit. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class OtherActionScreensTest {
    /**
     * Used only for its idle and waitFor helpers. Its lateinit fields stay unset here.
     */
    val editors = WindowActionEditorsTest()
    /**
     * The Robolectric application, used as the context that intents are aimed with.
     */
    val app = RuntimeEnvironment.getApplication()

    /**
     * setClass replaces any component the intent already names, so callers pass a bare Intent that
     * carries only extras. setup() runs the activity through its start-up lifecycle before get()
     * returns it.
     */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    @Test
    fun oneActionEditorReturnsThePickedAction() {
        // The editor starts with action 2 as its current action, so the later check for 39 can
        // only pass if the pick was applied.
        val editor = open(ActionActivity::class.java, Intent().putExtra(ActionActivity.EXTRA_ACTION, Action.of(2)))
        // The fragment's root view is the TextView that shows the action. waitFor keeps polling
        // until the fragment is attached.
        val shown = editors.waitFor { editor.supportFragmentManager.findFragmentById(R.id.fragment)?.view as? TextView }
        // The tap starts the picker for a result. The next line answers that same intent as if
        // action 39 were picked.
        shown.performClick()
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(39)))
        // Lets the queued result callback run before the editor's own result is read.
        editors.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(39, shadowOf(editor).resultIntent.getParcelableExtra<Action>(ActionActivity.EXTRA_ACTION)!!.id)
    }

    @Test
    fun otherScreensShowTheirEditorsAndThePickerReturnsItsPick() {
        // The list editor gets empty name arrays and a one-item action list titled "list". The
        // test only checks that its ActionListFragment appears.
        val list = open(ActionListActivity::class.java, ActionListActivity.createIntent(app, ActionNameArray(arrayOf(), intArrayOf()), ActionList(listOf(Action.of(39))), "list"))
        editors.waitFor { list.supportFragmentManager.findFragmentById(R.id.fragment) as? ActionListFragment }

        // The picker needs no extras to show its list.
        val picker = open(SelectActionActivity::class.java, Intent())
        val fragment = editors.waitFor { picker.supportFragmentManager.findFragmentById(R.id.container) as? SelectActionFragment }
        // dispatch stands in for a user's pick. The picker is expected to set RESULT_OK, put the
        // action under the contract's key and finish at once, with no idle needed.
        fragment.dispatch(Action.of(39))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(39, (shadowOf(picker).resultIntent.getParcelableExtra<Action>("SelectActionContract.extra.ACTION"))!!.id)
        assertTrue(picker.isFinishing)
    }

    /** These two host the swipe-action editors, whose layout and menu are fragment_swipe_action and menu_swipe_action_list. */
    @Test
    fun buttonAndBarScreensShowTheirSwipeEditors() {
        // The bar screen reads its ActionFile, here the custom bar's, from this extra key and
        // shows a ShareFragment in R.id.container.
        val bar = open(SoftButtonActionListActivity::class.java,
            Intent().putExtra("SoftButtonActionListActivity.extra.ACTION_FILE", ActionFile(FileParams.CUSTOM_BAR)))
        editors.waitFor { bar.supportFragmentManager.findFragmentById(R.id.container) as? ShareFragment }
        // The long-tap button screen gets a LongTapButtonAction named "b" holding actions 39 and
        // 2, and shows a SwipeActionFragment.
        val button = open(LongTapButtonActionActivity::class.java,
            Intent().putExtra("SelectLongTapButtonActionContract.extra.ACTION", LongTapButtonAction("b", Action.of(39), Action.of(2))))
        editors.waitFor { button.supportFragmentManager.findFragmentById(R.id.container) as? SwipeActionFragment }
    }
}

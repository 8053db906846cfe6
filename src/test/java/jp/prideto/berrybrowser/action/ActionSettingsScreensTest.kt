/*
 * Opens the Java action_settings activities and the settings screen's openActionEditor against a
 * file-backed ActionRepositoryImpl, then checks what each screen lists, saves or returns.
 * storeSets seeds two sets first, open builds a screen and waits for its container fragment, and
 * pick answers the action picker that a swipe editor starts. The checks read either the store's
 * files or the result intent the screen set, and they poll through WindowActionEditorsTest's
 * waitFor and idle because the screens load and save after the triggering call has returned. The
 * two tests share the same application files, so both seed again before reading.
 */
package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.model.SoftButtonAction
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.SettingsJavaTreeTest
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.ActionDialogFragment
import unnamed.ActionListFragment
import unnamed.ActionPreferenceInfo
import unnamed.ActionRepositoryImpl
import unnamed.ActionSaveTask
import unnamed.FileCache
import unnamed.FileParams
import unnamed.IdPolymorphicSerializer
import unnamed.JsonProvider
import unnamed.SelectActionFragment
import unnamed.ShareFragment
import unnamed.SwipeAction
import unnamed.SwipeActionFragment
import unnamed.getActions
import jp.prideto.berrybrowser.action_settings.ui.activity.ActionActivity as JavaActionActivity
import jp.prideto.berrybrowser.action_settings.ui.activity.ActionListActivity as JavaActionListActivity
import jp.prideto.berrybrowser.action_settings.ui.activity.ButtonActionActivity as JavaButtonActionActivity
import jp.prideto.berrybrowser.action_settings.ui.activity.ButtonActionListActivity as JavaButtonActionListActivity
import jp.prideto.berrybrowser.action_settings.ui.activity.SelectActionActivity as JavaSelectActionActivity
import jp.prideto.berrybrowser.action_settings.ui.activity.SwipeActionActivity as JavaSwipeActionActivity
import jp.prideto.berrybrowser.action_settings.ui.activity.SwipeActionListActivity as JavaSwipeActionListActivity

/** The Java action_settings screens open on their set and edit it; openActionEditor's editors. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ActionSettingsScreensTest {
    /**
     * Here the instance only supplies the waitFor and idle helpers.
     */
    val editors = WindowActionEditorsTest()
    /**
     * Built on a FileCache over the Robolectric application, so it reads and writes the same files
     * as the screens under test.
     */
    val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))

    /** Two swipe actions in the tab bar's right set and two actions in the main menu. */
    fun storeSets() = runBlocking {
        // The save task is called through its raw invoke, with runBlocking's scope as receiver and
        // a Continuation whose completion does nothing. It stores two swipes whose press ids are
        // 46 and 2 and whose long press is Action.of(0).
        ActionSaveTask(store, FileParams.TAB_BAR_RIGHT, listOf(SwipeAction(Action.of(46), Action.of(0), 0), SwipeAction(Action.of(2), Action.of(0), 0)), null)
            .invoke(this, Continuation(EmptyCoroutineContext) {})
        // MAIN_MENU is written straight to its file as a JSON list through
        // IdPolymorphicSerializer, in the order 39 then 46 that the list checks expect.
        store.fileFor(FileParams.MAIN_MENU).writeText(JsonProvider.getJson().encodeToString(ListSerializer(IdPolymorphicSerializer), listOf(Action.of(39), Action.of(46))))
    }

    /**
     * The function is inline with a reified F so that the as? cast can check the fragment's real
     * type; setClass changes the given intent and returns it, aiming it at the screen.
     */
    inline fun <reified F : Fragment> open(screen: Class<out FragmentActivity>, intent: Intent): Pair<FragmentActivity, F> {
        val activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()
        // The lambda yields null until the container holds a fragment of type F, so a missing
        // fragment and a fragment of the wrong type both keep waitFor waiting.
        return activity to editors.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? F }
    }

    /** Taps the swipe editor's press slot and answers the action picker it opens with [id]. */
    fun pick(screen: FragmentActivity, editor: SwipeActionFragment, id: Int) {
        // The card gets its click listener only once the editor has bound it, so clicking too
        // early would do nothing; waiting for hasOnClickListeners avoids that.
        editors.waitFor { editor.binding.pressRow.card.takeIf { it.hasOnClickListeners() } }.performClick()
        // This removes the picker launch from the start queue so its intent can be answered.
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The reply carries the chosen action and sends back, under the result's DATA key, the
        // bundle the picker was started with under its own DATA key.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(id))
            .putExtra("SelectActionContract.extra.DATA", picker.intent.getBundleExtra("SelectActionActivity.extra.DATA")))
        // Idling lets the editor handle the result before the caller reads the screen's result or
        // the store.
        editors.idle()
    }

    @Test
    fun javaActionSettingsScreensOpenOnTheirSetsAndEditThem() {
        storeSets()
        // the two list screens of a swipe-action set list its stored actions
        val (swipes, swipeList) = open<ShareFragment>(JavaSwipeActionListActivity::class.java,
            Intent().putExtra("SwipeActionListActivity.extra.ACTION_SET", FileParams.TAB_BAR_RIGHT as android.os.Parcelable).putExtra(Intent.EXTRA_TITLE, "bar"))
        assertEquals("bar", swipes.title)
        // Press ids are compared in stored order, so a reordered list keeps the poll waiting.
        editors.waitFor { swipeList.actionList.items.map { (it as SwipeAction).press.id }.takeIf { it == listOf(46, 2) } }
        // The button list screen opens on the same TAB_BAR_RIGHT set and must show both stored
        // entries.
        val (_, buttonList) = open<ShareFragment>(JavaButtonActionListActivity::class.java,
            Intent().putExtra("ButtonActionListActivity.extra.ACTION_SET", FileParams.TAB_BAR_RIGHT as android.os.Parcelable))
        editors.waitFor { buttonList.actionList.items.takeIf { it.size == 2 } }
        // a swipe action added there (the add button's editor answers) is saved in the set
        swipeList.binding.fab.performClick()
        // The add button starts the swipe editor for a result; its answer, a swipe with press 39,
        // must be added to the set.
        val editor = shadowOf(swipes).nextStartedActivityForResult
        shadowOf(swipes).receiveResult(editor.intent, Activity.RESULT_OK,
            Intent().putExtra("SwipeActionActivityContract.extra.ACTION", SwipeAction(Action.of(39), Action.of(0), 0)))
        // The store is read again on each poll, and the new swipe must come after the two seeded
        // ones.
        editors.waitFor { runBlocking { store.getActions(FileParams.TAB_BAR_RIGHT) }.map { it.press.id }.takeIf { it == listOf(46, 2, 39) } }

        // the action-list screen lists its set, or the list it is handed
        val (_, menu) = open<ActionListFragment>(JavaActionListActivity::class.java,
            Intent().putExtra("ActionListActivity.extra.ACTION_SET", FileParams.MAIN_MENU as android.os.Parcelable))
        // The order follows the file that storeSets wrote.
        editors.waitFor { menu.actionList2.map { it.id }.takeIf { it == listOf(39, 46) } }
        // Given an ACTION_LIST extra rather than a set, the screen shows that list as soon as
        // setup returns, so the check that follows needs no polling.
        val (lists, handed) = open<ActionListFragment>(JavaActionListActivity::class.java,
            Intent().putExtra("ActionListActivityContract.extra.ACTION_LIST", unnamed.ActionList(listOf(Action.of(2)))))
        assertEquals(listOf(2), handed.actionList2.map { it.id })
        // an action added to a handed list goes back as the screen's result
        handed.binding10.fab.performClick()
        // The picker start is recorded on the list activity, which hosts the fragment whose add
        // button was clicked.
        val picker = shadowOf(lists).nextStartedActivityForResult
        shadowOf(lists).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(39)))
        editors.idle()
        // A handed list is returned through the screen's result intent under the same key it came
        // in with, not saved to a set.
        val back = shadowOf(lists).resultIntent.getParcelableExtra<unnamed.ActionList>("ActionListActivityContract.extra.ACTION_LIST")!!
        // The picked action is appended after the handed one.
        assertEquals(listOf(2, 39), back.map { it.id })

        // the one-action, swipe-action, button and picker screens open their editors
        open<ActionDialogFragment>(JavaActionActivity::class.java,
            Intent().putExtra("ActionActivity.extra.ACTION_SET", FileParams.LONG_TAP_LINK as android.os.Parcelable))
        // the swipe-action screen: a slot's pick goes back as the screen's result
        val (swipe, slots) = open<SwipeActionFragment>(JavaSwipeActionActivity::class.java,
            Intent().putExtra("SelectSwipeActionContract.extra.ACTION", SwipeAction(Action.of(46), Action.of(0), 0)))
        // The press slot, holding 46, is answered with 39.
        pick(swipe, slots, 39)
        // The screen's result holds the edited swipe, so its press id is now 39.
        assertEquals(39, shadowOf(swipe).resultIntent.getParcelableExtra<SwipeAction>("SelectSwipeActionContract.extra.ACTION")!!.press.id)
        // the button-action screen hands a picked tap back as its button action
        val (button, buttonEditor) = open<SwipeActionFragment>(JavaButtonActionActivity::class.java,
            Intent().putExtra("SelectButtonActionContract.extra.ACTION", SoftButtonAction("b", Action.of(46))))
        pick(button, buttonEditor, 39)
        val buttonBack = shadowOf(button).resultIntent.getParcelableExtra<SoftButtonAction>("SelectButtonActionContract.extra.ACTION")!!
        // The button keeps its name and only its press action is replaced.
        assertEquals("b" to 39, buttonBack.name to buttonBack.press.id)
        // the picker hands the picked action back and closes
        val (pick, actions) = open<SelectActionFragment>(JavaSelectActionActivity::class.java, Intent())
        // dispatch sends the selection straight to the fragment, without a click on a list row.
        actions.dispatch(Action.of(39))
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        assertEquals(39, shadowOf(pick).resultIntent.getParcelableExtra<Action>("SelectActionContract.extra.ACTION")!!.id)
        // The picker closes itself after setting its result.
        assertEquals(true, pick.isFinishing)
    }

    @Test
    fun openActionEditorStartsEachSetKindsEditorOnThatSet() {
        val window = WindowSettingsTest().startWindow()
        val settings = SettingsJavaTreeTest().open(window, "berry://settings/action")
        storeSets()
        // Each kind of set maps to its own editor screen; these classes live in the actions_impl
        // package, not in action_settings.
        for ((set, screen) in listOf(FileParams.MAIN_MENU to "ActionListActivity", FileParams.URL_BAR_CENTER to "SwipeActionActivity",
            FileParams.TAB_BAR_RIGHT to "SwipeActionListActivity")) {
            // The info carries the set's id as an Int, two zero values, the title "set" and a null
            // last field.
            settings.openActionEditor(ActionPreferenceInfo(set.id.toInt(), 0, 0, "set", null))
            val started = shadowOf(settings).nextStartedActivity
            assertEquals("jp.prideto.berrybrowser.actions_impl.ui.activity.$screen", started.component!!.className)
            val shown = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
            // These screens put their editor in R.id.fragmentContainer, where the Java screens
            // above use R.id.container.
            val editor = editors.waitFor { shown.supportFragmentManager.findFragmentById(R.id.fragmentContainer) }
            // The editor's type decides which check runs; the list editors must show the sets
            // seeded by storeSets.
            when (editor) {
                is ShareFragment -> editors.waitFor { editor.actionList.items.takeIf { it.size == 2 } }
                is ActionListFragment -> editors.waitFor { editor.actionList2.map { it.id }.takeIf { it == listOf(39, 46) } }
                // the one-swipe set's press slot picked there is saved in the set
                else -> {
                    // For the three sets listed, only URL_BAR_CENTER can reach this branch, and
                    // the cast throws if its screen shows anything other than a
                    // SwipeActionFragment.
                    pick(shown, editor as SwipeActionFragment, 39)
                    // The set's single swipe is read again on each poll until its press id is 39.
                    editors.waitFor { runBlocking { unnamed.readSwipeActionOf(store, set) }.takeIf { it.press.id == 39 } }
                }
            }
        }
    }
}

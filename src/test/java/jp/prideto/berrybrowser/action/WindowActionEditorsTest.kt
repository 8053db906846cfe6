/*
 * Opens action-set editors from the window's settings screen and checks that their edits reach the
 * files the window reads. row walks the settings from the top Action screen to a sub-screen and
 * returns one set's row. openEditor builds the editor from the intent that row's click started,
 * and savedMenu reads the main menu back the way the window does. The two lateinit fields are
 * shared state: row sets settings, openMainMenuEditor sets mainMenuRow, so openEditor only works
 * after openMainMenuEditor. Other test classes create this class just to reuse idle and waitFor.
 */
package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action_prefs.ui.activity.ActionActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.ActionListActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.WindowSettingsScreensTest
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings.ui.fragment.ActionSettingsFragment
import jp.prideto.berrybrowser.settings.ui.preference.ActionPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import unnamed.Action
import unnamed.ActionRepositoryImpl
import unnamed.FileCache
import unnamed.ActionItem3
import unnamed.ActionListFragment
import unnamed.FileParams
import unnamed.MainMenuItems
import unnamed.MenuItemClickListener
import unnamed.TouchCallbackProvider
import unnamed.ViewUtils

/** The window's settings (action 57) -> Action -> a sub-screen's row opens its action set's editor, whose edits the window reads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowActionEditorsTest {
    /**
     * Runs every task queued on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for [value] while the editors read and write their files on the IO dispatcher. */
    fun <T> waitFor(value: () -> T?): T {
        // Up to 1000 tries, each followed by a 20 ms sleep, so it gives up after about 20 seconds.
        // It returns the first non-null value as soon as one appears.
        repeat(1000) { idle(); value()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("not shown")
    }

    /**
     * Kept so that openEditor can click the same row again and reopen the editor.
     */
    lateinit var mainMenuRow: ActionPreference
    /**
     * Replaced on each row call. openEditor reads the next activity this screen started.
     */
    lateinit var settings: SettingsActivity

    /** The window's settings (action 57) -> Action -> [screen]: the row of [set]. */
    fun row(screen: String, set: FileParams): ActionPreference {
        val screens = WindowSettingsScreensTest()
        settings = screens.openSettings()
        // Two clicks: the empty suffix opens ActionSettingsFragment itself, and "$screen" opens
        // its nested screen, for example ActionSettingsFragment$MainMenuFragment. The idle after
        // each click makes the new screen the top one before the next lookup.
        for (entry in listOf("", "\$$screen")) {
            screens.entries(screens.top(settings).preferenceScreen)
                .single { it.fragment == ActionSettingsFragment::class.java.name + entry }.performClick()
            idle()
        }
        // single throws unless exactly one row edits set.
        return screens.entries(screens.top(settings).preferenceScreen)
            .map { it as ActionPreference }.single { it.actionSet == set }
    }

    /** Opens the main menu's editor from the window's settings, as a tap on its row does. */
    fun openMainMenuEditor(): Pair<ActionListActivity, ActionListFragment> {
        mainMenuRow = row("MainMenuFragment", FileParams.MAIN_MENU)
        return openEditor()
    }

    fun openEditor(): Pair<ActionListActivity, ActionListFragment> {
        mainMenuRow.performClick()
        // nextStartedActivity is the intent the row's click just started. Building the activity
        // from it opens the editor exactly as the app would.
        val editor = Robolectric.buildActivity(ActionListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        return editor to waitFor { editor.supportFragmentManager.findFragmentById(R.id.container) as? ActionListFragment }
    }

    /**
     * Only ActionItem3 entries count, so other menu entries such as dividers are not in this id
     * list.
     */
    fun savedMenu() = MainMenuItems.load().filterIsInstance<ActionItem3>().map { it.action.id }

    @Test
    fun clearedListIsKeptInTheFileAndShownWhenTheEditorOpensAgain() {
        val (editor, list) = openMainMenuEditor()
        // The FAB starts the picker, and its answer of 39 gives the list one row before it is
        // cleared.
        list.binding10.fab.performClick()
        val picker = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(39)))
        idle()
        // clear all (the list editor's menu), confirmed
        assertTrue(shadowOf(editor).clickMenuItem(R.id.clearAllActions))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The list in memory is empty at once. The file is written later, which is why savedMenu
        // is polled.
        assertEquals(0, list.actionList2.size)
        waitFor { savedMenu().takeIf { it.isEmpty() } }

        // the editor opened again reads the emptied set
        val (_, again) = openEditor()
        assertEquals(0, again.actionList2.size)
    }

    @Test
    fun actionPickedInTheOneActionEditorIsSavedInItsSet() {
        // The back-button long-press set has a single-action editor, ActionActivity.
        row("HardwareFragment", FileParams.BACK_BUTTON_LONG).performClick()
        val editor = Robolectric.buildActivity(ActionActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val shown = waitFor { editor.supportFragmentManager.findFragmentById(R.id.container)?.view as? TextView }

        // a tap on the action opens the action list; the picked action is shown and saved in the set's file
        shown.performClick()
        val picker = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(39)))
        idle()
        // The label is the string resource that ViewUtils maps to id 39.
        assertEquals(editor.getString(ViewUtils.getStringResId(39)), shown.text)
        // Reads the set through the repository with the FileCache taken from Koin, polling until
        // action 39 is stored.
        val store = ActionRepositoryImpl(GlobalContext.get().get<FileCache>())
        waitFor { runBlocking { store.itemFor(FileParams.BACK_BUTTON_LONG) }.takeIf { it.id == 39 } }
    }

    @Test
    fun rowMovedAndRowRemovedInTheMainMenuEditorAreKeptInTheWindowsMenu() {
        val (editor, list) = openMainMenuEditor()
        for (id in listOf(39, 2, 46, 57, 36)) {
            list.binding10.fab.performClick()
            val picker = shadowOf(editor).nextStartedActivityForResult
            shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", Action.of(id)))
            idle()
        }
        // ids is read from the list rather than taken from the pick order, because the editor may
        // hold entries other than the picks.
        val ids = list.actionList2.map { it.id }
        val rows = list.binding10.recyclerView
        // Laid out at 1080×1920 so that view holders exist for positions 2 and 3.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)

        // row 2 dragged onto row 3 (the editor's drag callback), then the last row's remove entry
        TouchCallbackProvider(list, 0).onMove(rows, rows.findViewHolderForAdapterPosition(2)!!, rows.findViewHolderForAdapterPosition(3)!!)
        // Removes the last row. Example: with ids [a,b,c,d,e,f], the move gives [a,b,d,c,e,f], and
        // removing the last row gives [a,b,d,c,e], which is exactly take(2)+d+c+subList(4,5).
        MenuItemClickListener(list, ids.lastIndex, list.actionList2.last()).onMenuItemClick(RoboMenuItem())
        val expected = ids.take(2) + ids[3] + ids[2] + ids.subList(4, ids.lastIndex)
        assertEquals(expected, list.actionList2.map { it.id })
        // the saved menu as the window reads it (its dividers, 1001, are not action items)
        val saved = expected.filter { id -> id != 1001 }
        // A timeout is swallowed here, so that the assertEquals below reports the actual
        // difference instead of "not shown".
        runCatching { waitFor { savedMenu().takeIf { it == saved } } }
        assertEquals(saved, savedMenu())
    }
}

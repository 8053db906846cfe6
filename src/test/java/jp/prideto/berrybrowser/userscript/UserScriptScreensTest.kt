package jp.prideto.berrybrowser.userscript

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptActivity
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import unnamed.LegacySearchControllerExtension
import unnamed.UserScriptEntity
import unnamed.UserScriptRepository
import unnamed.UserscriptFragment

/** The window's user scripts page (berry://user-scripts): a script written in the editor is listed, edited and disabled there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class UserScriptScreensTest {
    private fun waitFor(done: () -> Boolean) {
        // Stops after 20 seconds without failing; the assertion after each wait reports a timeout.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * runBlocking lets plain test code call the repository's getAll and wait for its list.
     */
    private fun scripts() = runBlocking { GlobalContext.get().get<UserScriptRepository>().getAll() }

    /** The editor that [screen] opened shows a text ending with [shown]; [body] written there and saved is stored, and the editor's OK goes back to [screen]. */
    private fun saveInEditor(screen: UserScriptActivity, shown: String, body: String) {
        // nextStartedActivity takes the intent off the queue, so each call sees only the next
        // start.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(UserScriptEditorActivity::class.java.name, opened.component!!.className)
        val editor = Robolectric.buildActivity(UserScriptEditorActivity::class.java, opened).setup().get()
        // The editor fills its text after it opens, so an empty field means it has not loaded yet.
        // The endsWith check then tells a new-script template from an existing script.
        waitFor { !editor.binding.editText.text.isNullOrEmpty() }
        assertTrue(editor.binding.editText.text.toString().endsWith(shown))
        // The @name and @match header makes a complete script, and the body goes last so the
        // endsWith checks can find it.
        editor.binding.editText.setText("// ==UserScript==\n// @name Test script\n// @match https://site.test/*\n// ==/UserScript==\n$body")
        editor.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitFor { scripts().any { it.script.endsWith(body) } }
        // The editor sets RESULT_OK only after storing, so the result is read after that and
        // forwarded to screen as if the editor had closed.
        waitFor { shadowOf(editor).resultCode == Activity.RESULT_OK }
        shadowOf(screen).receiveResult(opened, shadowOf(editor).resultCode, null)
    }

    @Test
    fun helpItemShowsTheHelpText() {
        val window = WindowSettingsTest().startWindow()
        window.openUrlInCurrentTab("berry://user-scripts", LoadType.CURRENT)
        val screen = Robolectric.buildActivity(UserScriptActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // clickMenuItem returns false when the menu has no such item, so this also proves the help
        // item exists.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.help))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.userscript_help_text), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.description)!!.text.toString())
    }

    @Test
    fun editorAsksBeforeLeavingAnUnsavedEdit() {
        val window = WindowSettingsTest().startWindow()
        window.openUrlInCurrentTab("berry://user-scripts", LoadType.CURRENT)
        val screen = Robolectric.buildActivity(UserScriptActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.settings_container) as UserscriptFragment
        fragment.binding.button.performClick()
        val choices = fragment.binding.layout
        // Counted from the end, this is the same choice the listing test uses, so it opens the
        // editor with a new script.
        choices.getChildAt(choices.childCount - 3).performClick()
        val editor = Robolectric.buildActivity(UserScriptEditorActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { !editor.binding.editText.text.isNullOrEmpty() }

        // an edit, then back: the editor stays and asks whether to save it
        editor.binding.editText.append("\ndocument.title='one'")
        // Idling before back lets the work posted by the append run first.
        shadowOf(Looper.getMainLooper()).idle()
        // Back goes through onBackPressedDispatcher, so the editor's registered callback can catch
        // it and keep the screen open.
        editor.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editor.isFinishing)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)

        // the button that reads "Save" stores the edit (its neighbour "Discard" leaves without it)
        listOf(DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE).map { ask.getButton(it) }
            .first { it.text.toString() == "Save" }.performClick()
        // A stored script ending with the appended line shows that Save was pressed and not
        // Discard.
        waitFor { scripts().any { it.script.endsWith("document.title='one'") } }
        assertTrue(scripts().any { it.script.endsWith("document.title='one'") })
    }

    @Test
    fun scriptWrittenInTheEditorIsListedEditedAndDisabled() {
        val window = WindowSettingsTest().startWindow()
        window.openUrlInCurrentTab("berry://user-scripts", LoadType.CURRENT)
        val opened = shadowOf(window).nextStartedActivity
        // For this address the window starts UserScriptActivity instead of loading a page in the
        // tab.
        assertEquals(UserScriptActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(UserScriptActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.settings_container) as UserscriptFragment

        // the add button's choices: the first (a new script) opens the editor
        fragment.binding.button.performClick()
        val choices = fragment.binding.layout
        choices.getChildAt(choices.childCount - 3).performClick()
        saveInEditor(screen, "==/UserScript==", "document.title='one'")
        val list = fragment.binding.recyclerView
        // The RecyclerView adds its rows later; one child means the new script is listed.
        waitFor { list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)

        // the row's menu (an appcompat PopupMenu, which Robolectric does not record): its edit item's listener opens the editor
        LegacySearchControllerExtension(fragment, fragment.adapter.data[0] as UserScriptEntity, 0.toByte()).onMenuItemClick(RoboMenuItem())
        saveInEditor(screen, "document.title='one'", "document.title='two'")
        // The second save updates the same row, so there is still one script.
        assertEquals(1, scripts().size)

        // the row's switch turns it off (once the list shows the edited script: the switch stores the row it shows)
        waitFor { (fragment.adapter.data[0] as UserScriptEntity).script.endsWith("document.title='two'") }
        // Searches depth-first for the first CompoundButton; firstNotNullOf throws if the row has
        // none.
        fun ViewGroup.switch(): CompoundButton = (0 until childCount).map { getChildAt(it) }
            .firstNotNullOf { it as? CompoundButton ?: (it as? ViewGroup)?.switch() }
        // Measure and layout give the RecyclerView a size so it creates its row views; without
        // them getChildAt(0) has nothing to return.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        (list.getChildAt(0) as ViewGroup).switch().isChecked = false
        // The switch's change is stored later, so the test waits for isEnabled to flip.
        waitFor { !scripts().single().isEnabled }
        assertFalse(scripts().single().isEnabled)
        // The stored body is still the second edit, so the switch did not write back an older copy
        // of the row.
        assertTrue(scripts().single().script.endsWith("document.title='two'"))
    }
}

/*
 * Checks that the help item in the options menu opens a dialog whose description is that screen's
 * own help string, for both the gesture strokes screen and the stroke editor. Each test first
 * stores gesture 9 so its screen has an entry to open. Both then go through helpText, which builds
 * the options menu by hand, selects the help item and reads the most recent dialog.
 */
package jp.prideto.berrybrowser.gesture

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Window
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.gesture.ui.activity.GestureStrokeActivity
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ColorEvent
import unnamed.GestureEntry
import unnamed.LazyHolder2
import unnamed.MultiContract
import unnamed.SaveGesturesTask

/** The gesture strokes screen (a gesture history row's GestureStrokeActivity) and its stroke editor: their menus' help. */
@RunWith(RobolectricTestRunner::class)
class GestureStrokeMenusTest {
    /**
     * Writes one entry, id 9 with action 6, through the app's LazyHolder2; both screens below are
     * opened on entry 9.
     */
    private fun saveGesture() =
        SaveGesturesTask(GlobalContext.get().get<LazyHolder2>(), listOf(GestureEntry(9, SimpleAction(6), 0f, 1, ArrayList<Any>())), null)
            .invoke(kotlinx.coroutines.GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})

    /** Builds [screen]'s options menu, picks its help item and gives the dialog's text. */
    private fun helpText(screen: Activity): String {
        // Idling first lets the activity's startup work settle before the menu is built.
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh MenuBuilder stands in for the panel menu; onCreatePanelMenu fills it with the
        // activity's options menu.
        val menu = MenuBuilder(screen)
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        // onMenuItemSelected must return true, meaning the activity handled the help item.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.help)))
        // The dialog is shown from posted work, so the looper is drained before the dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog is the most recently shown dialog; the !! fails the test if it has no
        // R.id.description TextView.
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.description)!!.text.toString()
    }

    @Test
    fun gestureStrokesScreenHelpShowsItsText() {
        // menu 0x7f0e0014 (DetailsFragment), help layout 0x7f0c019a; the intent GestureHistoryFragment's row builds
        saveGesture()
        // ENTRY_ID 9 matches the stored entry, and TEMPLATE_ID is 0.
        val intent = Intent(RuntimeEnvironment.getApplication(), GestureStrokeActivity::class.java)
            .putExtra("GestureEntryActivity.extra.ENTRY_ID", 9).putExtra("GestureEntryActivity.extra.TEMPLATE_ID", 0)
        val screen = Robolectric.buildActivity(GestureStrokeActivity::class.java, intent).setup().get()
        assertEquals(screen.getString(R.string.gesture_strokes_help_text), helpText(screen))
    }

    @Test
    fun strokeEditorHelpShowsItsText() {
        // help layout 0x7f0c0195; the editor as the strokes screen's templateLauncher starts it (MultiContract 13)
        saveGesture()
        // ColorEvent(9, 0) carries the same entry and template pair as the strokes screen's
        // intent.
        val intent = MultiContract(13.toByte()).createIntent(RuntimeEnvironment.getApplication(), ColorEvent(9, 0))
        val screen = Robolectric.buildActivity(StrokeEditActivity::class.java, intent).setup().get()
        assertEquals(screen.getString(R.string.stroke_edit_help_text), helpText(screen))
    }
}

/*
 * Seeds a one-action set's file with a ToastAction, opens a page of the Java settings tree, and
 * edits that set through the form a row opens. The form must show the stored action's title; then
 * a ToastAction is picked, confirmed and read back from the set's file. A window started
 * afterwards is then driven with the matching input until the new toast text appears. The last
 * test only checks that the floating-button row starts the swipe list editor on that set's id.
 */
package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.preference_widget.ActionPreference
import jp.prideto.berrybrowser.settings.SettingsJavaTreeTest
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import unnamed.ActionRepositoryImpl
import unnamed.FileCache
import unnamed.FileParams
import unnamed.IdPolymorphicSerializer
import unnamed.JsonProvider
import unnamed.WebViewWrapper

/** The Java settings tree's one-action rows open ActionDialogFragment's action-set form, whose set the window runs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class JavaTreeActionEditorTest {
    /**
     * Here the instance only supplies the waitFor and idle helpers.
     */
    val editors = WindowActionEditorsTest()
    /**
     * Backed by the application's FileCache, so its files are the ones the settings form saves and
     * the next window loads.
     */
    val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))

    /**
     * Decodes a single action, not a list, from the set's file; runCatching turns a missing or
     * unreadable file into null, which keeps waitFor polling.
     */
    fun stored(type: FileParams) = runCatching { JsonProvider.getJson().decodeFromString(IdPolymorphicSerializer, store.fileFor(type).readText()) }.getOrNull()

    @Test
    fun linkLongTapRowEditsItsSetWhichTheWindowRuns() {
        // The seeded action's second value, "stored", is what the form's title row must show.
        store.fileFor(FileParams.LONG_TAP_LINK).writeText(JsonProvider.getJson().encodeToString(IdPolymorphicSerializer, ToastAction(94, "stored", "before")))
        val window = WindowSettingsTest().startWindow()
        val settings = SettingsJavaTreeTest().open(window, "berry://settings/action/context-menu")

        // the context menu's link long-tap row opens the set's form, showing the set's stored action
        val page = SettingsJavaTreeTest().shown(settings)
        // The rows are taken from the screen's top level only; single throws unless exactly one
        // ActionPreference has LONG_TAP_LINK's code.
        val screen = page.preferenceScreen
        (0 until screen.preferenceCount).map { screen.getPreference(it) }
            .filterIsInstance<ActionPreference>().single { it.actionType == FileParams.LONG_TAP_LINK.code }.performClick()
        // Idling lets the form's dialog be created and shown before it is looked up.
        editors.idle()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        val shown = form.findViewById<TextView>(R.id.actionRowTitle)!!
        // The title is filled in after the form appears, so it is polled.
        editors.waitFor { shown.text.toString().takeIf { it == "stored" } }

        // its row opens the action picker; the picked action replaces the set's action in the set's file
        form.findViewById<android.view.View>(R.id.actionView)!!.performClick()
        // The picker start is recorded on the settings activity that hosts the form.
        val picker = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("SelectActionContract.extra.ACTION", ToastAction(94, text = "link")))
        // The positive button commits the pick to the set's file.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        editors.waitFor { (stored(FileParams.LONG_TAP_LINK) as? ToastAction)?.takeIf { it.text == "link" } }

        // the window started next runs it on a long press on a link
        val next = WindowSettingsTest().startWindow()
        // A second window, started after the save, must load the edited set.
        val webView = (next.tabManager.currentTab!!.webView as WebViewWrapper).webView as WebView
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/a"))
        // The whole long press sits inside waitFor, so it is repeated with fresh times until the
        // window has loaded the set and the toast shows.
        editors.waitFor {
            val down = SystemClock.uptimeMillis()
            webView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            // Advancing one second between down and up makes the touch a long press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            webView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
            ShadowToast.getTextOfLatestToast()?.takeIf { it == "link" }
        }
    }

    @Test
    fun volumeUpRowEditsTheSetTheWindowsVolumeUpKeyRuns() {
        // Seeded the same way as the link set, so the form must again show "stored".
        store.fileFor(FileParams.VOLUME_UP_BUTTON).writeText(JsonProvider.getJson().encodeToString(IdPolymorphicSerializer, ToastAction(94, "stored", "before")))
        val settings = SettingsJavaTreeTest().open(WindowSettingsTest().startWindow(), "berry://settings/action/hardware")

        // the hardware page's volume-up row (HardwareFragment's set 4) opens the form on the window's volume-up set
        SettingsJavaTreeTest().shown(settings).findPreference<androidx.preference.Preference>("action_volume_up")!!.performClick()
        editors.idle()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        editors.waitFor { form.findViewById<TextView>(R.id.actionRowTitle)!!.text.toString().takeIf { it == "stored" } }
        form.findViewById<android.view.View>(R.id.actionView)!!.performClick()
        // The picker's launch is taken and answered in one step.
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SelectActionContract.extra.ACTION", ToastAction(94, text = "volume up")))
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The saved action is read back from VOLUME_UP_BUTTON's file until its text matches.
        editors.waitFor { (stored(FileParams.VOLUME_UP_BUTTON) as? ToastAction)?.takeIf { it.text == "volume up" } }

        // the window started next runs it on the volume-up key
        val next = WindowSettingsTest().startWindow()
        editors.waitFor {
            // onKeyDown is called straight on the window and repeated until the set has loaded and
            // its toast shows.
            next.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            ShadowToast.getTextOfLatestToast()?.takeIf { it == "volume up" }
        }
    }

    @Test
    fun floatingButtonRowOpensTheWindowsFloatingButtonSet() {
        val settings = SettingsJavaTreeTest().open(WindowSettingsTest().startWindow(), "berry://settings/action")
        // Clicking this row starts an activity directly; no form dialog is involved.
        SettingsJavaTreeTest().shown(settings).findPreference<androidx.preference.Preference>("floating_button_enabled")!!.performClick()
        val editor = shadowOf(settings).nextStartedActivity
        // The set is passed as an Int id under ACTION_SET_ID; the default of -1 makes a missing
        // extra fail the check.
        assertEquals(FileParams.FLOATING_BUTTON.id.toInt(), editor.getIntExtra("SwipeActionListActivity.extra.ACTION_SET_ID", -1))
    }
}

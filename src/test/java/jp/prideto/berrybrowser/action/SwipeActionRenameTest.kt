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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ActionPreferenceInfo
import unnamed.FileParams
import unnamed.SwipeActionFragment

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
}

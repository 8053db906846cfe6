/*
 * Builds a dialog holding one TextInputLayout with ElevatedDialogBuilder, attaches a
 * ButtonShowListener and a TaskDispatcher2 over that field, and checks the OK button's enabled
 * state as the text changes. The button exists only after show, so the main looper is drained
 * first. After each setText the test calls provide() itself before it reads isEnabled.
 */
package jp.prideto.berrybrowser.dialogs

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import jp.prideto.berrybrowser.R
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ButtonShowListener
import unnamed.ElevatedDialogBuilder
import unnamed.TaskDispatcher2

/** The input dialogs' OK button (wired as AddBookmarkFolderDialog does) is enabled only while every field holds text. */
@RunWith(RobolectricTestRunner::class)
class InputDialogValidationTest {
    @Test
    fun okIsEnabledOnlyWhenTheFieldIsNotBlank() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // TextInputLayout needs a Material theme on its context, so the theme is set before the
        // layout is created.
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val layout = TextInputLayout(activity).apply { addView(EditText(activity)) }
        val builder = ElevatedDialogBuilder(activity, 0)
        builder.setTitleText("Folder")
        builder.setView(layout)
        builder.setPositiveButtonFromResource(android.R.string.ok, null)
        val dialog = builder.create()
        // One holder is passed to both the watcher and the show listener.
        val buttonHolder = Ref.ObjectRef<Any>()
        val watcher = TaskDispatcher2(arrayOf(layout), buttonHolder, 0)
        dialog.setOnShowListener(ButtonShowListener(buttonHolder, dialog, watcher))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(ok.isEnabled)
        layout.editText!!.setText("   ")
        watcher.provide()
        // Three spaces still count as blank, so OK stays disabled.
        assertFalse(ok.isEnabled)
        layout.editText!!.setText("News")
        watcher.provide()
        assertTrue(ok.isEnabled)
    }
}

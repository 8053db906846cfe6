package jp.prideto.berrybrowser.ui

import android.view.ContextThemeWrapper
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FileUtils2
import unnamed.TaskDispatcher2

/** A dialog's OK button follows its fields as the user types: blank (kind 0) or empty (kind 1) text, or an error, disables it. */
@RunWith(RobolectricTestRunner::class)
class DialogInputValidationTest {
    /**
     * TextInputLayout refuses to inflate under a non-Material theme, so the views are built with a
     * Material3 theme wrapped around the application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)

    private fun field(kind: Int): Pair<TextInputLayout, Button> {
        val layout = TextInputLayout(context)
        layout.addView(TextInputEditText(layout.context))
        val button = Button(context)
        // The button is passed through a Ref.ObjectRef, the holder Kotlin uses for captured vars,
        // so the watcher reads whichever button is its element when the text changes.
        val holder = Ref.ObjectRef<Button>().apply { element = button }
        // Each field() call builds its own layout, edit text and button, so the two checks in the
        // test share no state.
        FileUtils2.watchText(TaskDispatcher2(arrayOf(layout), holder, kind), layout.editText!!)
        return layout to button
    }

    @Test
    fun okButtonFollowsTheFields() {
        val (blankChecked, ok) = field(0)
        blankChecked.editText!!.setText("  ")
        assertFalse(ok.isEnabled)
        blankChecked.editText!!.setText("example.com")
        assertTrue(ok.isEnabled)
        // Setting the error alone does not touch the button. The next setText makes the watcher
        // look again, and non-blank text with an error still disables OK.
        blankChecked.error = "Invalid"
        blankChecked.editText!!.setText("example.org")
        assertFalse(ok.isEnabled)

        val (emptyChecked, ok2) = field(1)
        // Kind 1 rejects only empty text: the two spaces that kind 0 turned down enable OK here.
        emptyChecked.editText!!.setText("  ")
        assertTrue(ok2.isEnabled)
        emptyChecked.editText!!.setText("")
        assertFalse(ok2.isEnabled)
    }
}

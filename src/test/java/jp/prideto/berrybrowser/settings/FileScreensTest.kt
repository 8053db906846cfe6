/*
 * Opens EditTextFileActivity on a file written into the app's files directory and waits for its
 * text to load into the editor. The test then edits the text, triggers the save action and waits
 * until the file on disk holds the new text. startScreenKoin() runs before the activity is built
 * and stopScreenKoin() runs in finally, so the Koin context is stopped even when an assert fails.
 */
package jp.prideto.berrybrowser.settings

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.activity.EditTextFileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/** The text-file editor shows its file and saves the edited text back. */
@RunWith(RobolectricTestRunner::class)
class FileScreensTest {
    @Test
    fun editorOpensAndSavesItsFile() {
        val started = startScreenKoin()
        try {
            val file = File(RuntimeEnvironment.getApplication().filesDir, "note.txt").apply { writeText("hello") }
            // The file travels as a Serializable extra; the assert below expects the screen to be
            // titled with the file's name.
            val intent = Intent(RuntimeEnvironment.getApplication(), EditTextFileActivity::class.java)
                .putExtra(EditTextFileActivity.EXTRA_FILE, file)
            val activity = Robolectric.buildActivity(EditTextFileActivity::class.java, intent).setup().get()
            val editText = activity.findViewById<EditText>(R.id.editText)!!
            idleUntil { editText.text.isNotEmpty() }
            assertEquals("hello", editText.text.toString())
            assertEquals("note.txt", activity.title)

            editText.setText("bye")
            // Save is triggered through onOptionsItemSelected with a fake menu item, so no options
            // menu has to be inflated.
            activity.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
            idleUntil { file.readText() == "bye" }

            assertEquals("bye", file.readText())
        } finally {
            stopScreenKoin(started)
        }
    }

    /** The screen reads and writes on the IO dispatcher, so the main looper is run until it is done. */
    private fun idleUntil(done: () -> Boolean) {
        // Runs up to 2000 rounds with a 10 ms sleep, about 20 seconds. If the condition never
        // holds, it returns quietly and the next assert reports the failure.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}

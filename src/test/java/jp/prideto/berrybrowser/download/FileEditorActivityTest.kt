package jp.prideto.berrybrowser.download

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import jp.prideto.berrybrowser.settings.startScreenKoin
import jp.prideto.berrybrowser.settings.stopScreenKoin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/** The file editor shows its file read-only; editing is switched on, the text changed, and switching it off saves it. */
@RunWith(RobolectricTestRunner::class)
class FileEditorActivityTest {
    @Test
    fun fileIsEditedAndSaved() {
        val started = startScreenKoin()
        try {
            val app = RuntimeEnvironment.getApplication()
            val file = File(app.filesDir, "note.txt").apply { writeText("hello") }
            val intent = Intent(app, FileEditorActivity::class.java).putExtra("FileEditorActivity.extra.FILE_PATH", file.path)
            val activity = Robolectric.buildActivity(FileEditorActivity::class.java, intent).setup().get()
            val editText = activity.findViewById<EditText>(R.id.editText)!!
            idleUntil { editText.text.isNotEmpty() }
            assertEquals("hello", editText.text.toString())

            activity.onOptionsItemSelected(RoboMenuItem(R.id.fileEditorOptionsEdit))
            editText.setText("bye")
            activity.onOptionsItemSelected(RoboMenuItem(R.id.fileEditorOptionsEdit))

            idleUntil { file.readText() == "bye" }
            assertEquals("bye", file.readText())
        } finally {
            stopScreenKoin(started)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}

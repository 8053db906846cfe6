/*
 * Checks the file list and file editor screens on real files in the app's storage. Each test
 * starts the screens' Koin graph and stops it in finally, so a failing assertion does not leave
 * the graph running for later tests. The first test opens the editor straight from an intent
 * naming a file, toggles the edit option twice and waits for the file to change. The second finds
 * the file's row in the list, clicks it, and builds the editor from the intent the list started.
 * Asynchronous loading and saving are awaited with idleUntil.
 */
package jp.prideto.berrybrowser.download

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import jp.prideto.berrybrowser.file.ui.activity.FileListActivity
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

/** The file list opens a text file in the editor, which shows it read-only; editing is switched on, the text changed, and switching it off saves it. */
@RunWith(RobolectricTestRunner::class)
class FileEditorActivityTest {
    @Test
    fun fileIsEditedAndSaved() {
        // The value startScreenKoin returns is handed back unchanged to stopScreenKoin.
        val started = startScreenKoin()
        try {
            val app = RuntimeEnvironment.getApplication()
            val file = File(app.filesDir, "note.txt").apply { writeText("hello") }
            // The editor reads the file to show from this string extra, given as a plain path.
            val intent = Intent(app, FileEditorActivity::class.java).putExtra("FileEditorActivity.extra.FILE_PATH", file.path)
            val activity = Robolectric.buildActivity(FileEditorActivity::class.java, intent).setup().get()
            val editText = activity.findViewById<EditText>(R.id.editText)!!
            // The text loads asynchronously, so the test waits until the field is non-empty before
            // comparing it.
            idleUntil { editText.text.isNotEmpty() }
            assertEquals("hello", editText.text.toString())

            activity.onOptionsItemSelected(RoboMenuItem(R.id.fileEditorOptionsEdit))
            editText.setText("bye")
            // The same menu item id is selected both times; its second selection, after the text
            // changed, is what writes the file.
            activity.onOptionsItemSelected(RoboMenuItem(R.id.fileEditorOptionsEdit))

            // The save finishes asynchronously, so the file is re-read each round until it holds
            // the new text.
            idleUntil { file.readText() == "bye" }
            assertEquals("bye", file.readText())
        } finally {
            stopScreenKoin(started)
        }
    }

    @Test
    fun fileListOpensATextFileInTheEditor() {
        val started = startScreenKoin()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The file is placed in the parent of filesDir; the test expects the list opened
            // without extras to show that directory.
            val file = File(app.filesDir.parentFile, "note.txt").apply { writeText("hello") }
            // As berry://files and safe mode's file list start it.
            val list = Robolectric.buildActivity(FileListActivity::class.java, Intent(app, FileListActivity::class.java)).setup().get()
            val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)!!
            var row: View? = null
            idleUntil {
                // RecyclerView creates child views only during layout, so it is measured and laid
                // out on each round before its children are searched.
                recycler.measure(0, 0); recycler.layout(0, 0, 480, 2000)
                // The first visible row holding a TextView with the exact name "note.txt" is
                // taken.
                row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { shows(it, "note.txt") }
                row != null
            }

            row!!.performClick()

            // The click starts the editor through the list, so the started intent is read back and
            // used to build the editor.
            val intent = shadowOf(list).nextStartedActivity
            val editor = Robolectric.buildActivity(FileEditorActivity::class.java, intent).setup().get()
            val editText = editor.findViewById<EditText>(R.id.editText)!!
            idleUntil { editText.text.isNotEmpty() }
            assertEquals("hello", editText.text.toString())
            // The list passes the file's full path in the same extra the first test sets by hand.
            assertEquals(file.path, intent.getStringExtra("FileEditorActivity.extra.FILE_PATH"))
        } finally {
            stopScreenKoin(started)
        }
    }

    /**
     * Searches depth first, returning true on any TextView whose whole text equals the given
     * string; views of other kinds never match.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Unlike the other helpers in this package, it returns quietly after 2000 rounds of about 10
     * ms, leaving the following assertions to report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}

/*
 * Fills the file editor's text field with the file contents, which FileInfoTask reads on the IO
 * dispatcher. The editor's back callback is armed on the first edit. A missing or unreadable file
 * shows the file-not-found toast and closes the editor.
 */
package unnamed

import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import java.io.FileNotFoundException
import java.io.IOException
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FileContentLoader(
    private val editor: FileEditorActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // withContext resumes on the caller's dispatcher, so the view calls below do not run
            // on IO.
            val text = withContext(Dispatchers.IO, FileInfoTask(editor, null, 0) as suspend CoroutineScope.() -> Any?) as String
            val binding = editor.binding
            binding.editText.setText(text)
            val binding2 = editor.binding
            // The listener only ever turns the back callback on, so edits after the first change
            // nothing.
            binding2.editText.doAfterTextChanged { if (!editor.backCallback.isEnabled) editor.backCallback.isEnabled = true }
        } catch (e: FileNotFoundException) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast
                .makeText(
                    editor,
                    R.string.error_file_not_found,
                    0,
                ).show()
            editor.finish()
        } catch (e: IOException) {
            Timber.w(e)
            Toast
                .makeText(
                    editor,
                    R.string.error_file_not_found,
                    0,
                ).show()
            editor.finish()
        }
    }
}

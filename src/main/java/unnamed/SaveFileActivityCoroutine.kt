/*
 * Saves through FileWriteTask on the IO dispatcher, then, back in the caller's context, shows a
 * success or failure toast. saveFile keeps the editor open and disables its back callback
 * afterwards, while saveFileAndFinish closes the activity. SaveFileActivityCoroutine chooses
 * between them by kind.
 */
package unnamed

import android.widget.Toast
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal suspend inline fun FileEditorActivity.saveFile(path: String) {
    // The task's result is cast to Boolean, so any non-Boolean result throws here before a toast
    // appears.
    val saved = withContext(Dispatchers.IO, FileWriteTask(this@saveFile, path, null) as suspend CoroutineScope.() -> Any?) as Boolean
    if (saved) {
        Toast.makeText(this@saveFile, R.string.save_complete, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this@saveFile, R.string.save_failed, Toast.LENGTH_SHORT).show()
    }
    // Disabled after either outcome, including a failed save.
    backCallback.isEnabled = false
}

internal suspend inline fun FileEditorActivity.saveFileAndFinish(path: String) {
    val saved = withContext(Dispatchers.IO, FileWriteTask(this@saveFileAndFinish, path, null) as suspend CoroutineScope.() -> Any?) as Boolean
    if (saved) {
        Toast.makeText(this@saveFileAndFinish, R.string.save_complete, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this@saveFileAndFinish, R.string.save_failed, Toast.LENGTH_SHORT).show()
    }
    // Finishes after a failed save too, once the failure toast is shown.
    finish()
}

/**
 * The editor's save step: kind 1 saves and keeps the editor open, any other kind saves and
 * closes it.
 */
class SaveFileActivityCoroutine(
    private val activity: FileEditorActivity,
    private val contents: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) activity.saveFile(contents) else activity.saveFileAndFinish(contents)
    }
}

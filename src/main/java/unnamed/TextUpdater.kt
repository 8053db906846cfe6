/*
 * Fills one of the binding's two text views with text loaded by a FileInfoTask on Dispatchers.IO.
 * Kind 0 targets primaryText and any other kind secondaryText.
 */
package unnamed

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlin.coroutines.Continuation

class TextUpdater(
    private val binding: ActivityBinding3,
    private val activity: FileEditorActivity,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = (if (kind.toInt() == 0) binding.primaryText else binding.secondaryText) as TextView
        // kind 0 loads the text of task kind 1, any other kind that of task kind 2
        val taskKind = (if (kind.toInt() == 0) 1 else 2).toByte()
        val text = withContext(Dispatchers.IO, FileInfoTask(activity, null, taskKind) as suspend CoroutineScope.() -> Any?)
        // withContext resumes in the caller's context before the view is set, and the loaded
        // result must be a CharSequence or this cast throws.
        view.text = text as CharSequence
    }
}

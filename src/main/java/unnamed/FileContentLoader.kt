package unnamed

import android.widget.Toast
import java.io.FileNotFoundException
import java.io.IOException
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Reads the file text on the IO dispatcher and shows it in editText. Any read failure shows a
 * message and finishes the activity.
 */
class FileContentLoader(
    private val editor: FileEditorActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    private var started: Boolean = false

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>?,
    ): Any? {
        return (create(p2, p1) as FileContentLoader).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<*>?,
        receiver: Any?,
    ): Continuation<Unit> {
        return FileContentLoader(editor, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        try {
            if (!started) {
                started = true
                // On resumption the read text arrives as result, so this call is skipped.
                value = Utils2.invokeSuspending(kotlinx.coroutines.Dispatchers.IO, FileInfoTask(editor, null, 0), this)
                if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val text = value as String
            val binding = editor.binding
            binding.editText.setText(text)
            val binding2 = editor.binding
            // The watcher is added after setText, so loading the initial text does not trigger it.
            binding2.editText.addTextChangedListener(SwitchingTextWatcher(editor, 1))
        } catch (e: FileNotFoundException) {
            Toast
                .makeText(
                    editor,
                    R.string.error_file_not_found,
                    0,
                ).show()
            editor.finish()
        } catch (e: IOException) {
            // Other IO errors are logged but still show the not-found message.
            Timber.w(e)
            Toast
                .makeText(
                    editor,
                    R.string.error_file_not_found,
                    0,
                ).show()
            editor.finish()
        }
        return Unit
    }
}

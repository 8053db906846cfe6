// DelayedToast's names (closure extension), imported by DelayedToast.kt only.
package unnamed.toastjoins

import kotlinx.coroutines.flow.Flow
import unnamed.BlobDownloadDialog

/** R8's name for Flow.collect with a suspending action (the selected URI's values). */
suspend fun <T> Flow<T>.j(action: suspend (T) -> Unit) = collect { action(it) }

/** The blob dialog's end after the "no app" toast: the dialog is dismissed. */
fun BlobDownloadDialog.finishDialog() = dismiss()

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block BlobDownloadDialog launches as (dialog, continuation slot, kind). Kind 0 (onCreate) is
 * DelayedToast's collection: each selected target that no app opens within five minutes gets the
 * "no app" toast and the dialog finishes. Kind 1 (after the name suggestions are set) does work that
 * no file shows, so it does nothing.
 */
class BlobDialogJob(
    private val dialog: BlobDownloadDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) DelayedToast(dialog).collectSelection()
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that BlobDownloadDialog (kind 8, launched on the main dispatcher once the name
 * suggestions are set) and BrowserCoroutineTask (kind 2, the IO load of a screen's first setting in
 * kind 12, which no file creates) create as (kind, continuation slot, owner). One shape at both
 * creators; the work of either kind is in no file (SettingsSourceImpl has no members, and the
 * dialog's other blocks are BlobDialogJob's), so each does nothing.
 */
class ScopedTask(
    private val kind: Byte,
    completion: Continuation<*>?,
    private val owner: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> Unit
            8 -> Unit
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: CallbackDispatcher.java:218 kind 26.
 * KINDS_DOC
 */
class SuspendLambdaRunner(
    private val addShortcutDialogFragment: Any?,
    private val uri: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> Unit
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: SiteDialog.java:88 kind 20.
 * KINDS_DOC
 */
class SiteDialogCoroutine(
    private val owner: Any?,
    private val binding: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> Unit
        }
    }
}

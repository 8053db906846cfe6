package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: ClickListener.java:343 kind 0.
 * KINDS_DOC
 */
class SiteInfoTask(
    private val fragment: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Unit
        }
    }
}

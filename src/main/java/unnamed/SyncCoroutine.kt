package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: BookmarkFragment.java:326 kind 4; BookmarkFragment.java:1125 kind 2; BookmarkFragment.java:1126 kind 3; PatternFragment.java:194 kind 1.
 * KINDS_DOC
 */
class SyncCoroutine(
    private val fragment: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
        }
    }
}

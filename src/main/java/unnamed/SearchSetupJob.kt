package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: BrowserCoroutine.java:302 kind 23.
 * Kind 23 is launched beside SearchJob kind 0 (AutocompleteSourceLoader); AutocompleteSourceLoader's two
 * cases are taken by SearchJob 0/1, so no other work is shown and the kind does nothing.
 */
class SearchSetupJob(
    private val components: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> Unit
        }
    }
}

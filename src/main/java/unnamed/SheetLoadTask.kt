package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: SearchDialogFragment.java:440 kind 11.
 * Kinds 11: the work the creating code's context points to is in no file (no member of the captured values does
 * it), so each kind does nothing.
 */
class SheetLoadTask(
    private val controller: Any?,
    private val adapter: Any?,
    private val query: Any?,
    private val rootViewHolder: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> Unit
        }
    }
}

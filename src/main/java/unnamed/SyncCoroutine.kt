package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that BookmarkFragment (kinds 2, 3, 4) and PatternFragment (kind 1) launch as (fragment,
 * continuation slot, kind). Kind 4 runs on the IO dispatcher after the bookmark tree was changed in memory and
 * the screen refreshed: it writes the store, which is ServiceRunner's body for the same fragment (sync, then
 * the change event), so it forwards there. PatternFragment's kind 1 (launched by upsertItem once a pattern dialog's
 * OK has changed the list in memory) writes the pattern list back to its source, as PatternResetTask does.
 * Kinds 2 and 3 (started in onViewCreated) do work that no file shows: they do nothing.
 */
class SyncCoroutine(
    private val fragment: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (fragment as PatternFragment).getViewModel().applyChanges()
            4 -> ServiceRunner(fragment as BookmarkFragment, kind.toByte()).invoke(scope)
            else -> Unit
        }
    }
}

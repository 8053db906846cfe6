package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionClickListener2 kind 13's block (fragment, continuation slot, kind 4), launched once the patterns are
 * switched off and the fragment's EntryList has been cleared: launched on the main thread, it redraws the emptied
 * list (as upsertItem and the delete confirm tell the adapter) and writes it back to its source.
 */
class PatternResetTask(
    private val fragment: PatternFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.notifyDataSetChanged()
        fragment.getViewModel().applyChanges()
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: HistoryFragment launches it as (fragment, selected entries, whether the first row is among them, continuation slot, kind 1) from its delete action; its view model (HistoryViewModel) is in no file.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class DeleteHistoryJob(
    private val fragment: HistoryFragment,
    private val selected: ArrayList<*>,
    private val firstSelected: kotlin.jvm.internal.Ref.BooleanRef,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

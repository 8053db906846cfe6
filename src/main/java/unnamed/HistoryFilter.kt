package unnamed

import kotlin.coroutines.Continuation

/**
 * The parent chain of a bookmark folder as a sequence block, nearest parent first, the folder
 * itself left out; the root yields nothing. The bookmark screens' back press opens the first
 * parent (or finishes at the root), and BookmarkPickFragment enables its back callback while one
 * exists. Kind 0 is the only kind its callers create; the completion is the sequence's own.
 */
class HistoryFilter(
    private val folder: BookmarkFolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<SequenceScope<Any?>, Continuation<Unit>, Any?> {
    private val block: suspend SequenceScope<Any?>.() -> Unit = {
        var parent = folder.parent
        while (parent != null) {
            yield(parent)
            parent = (parent as? BookmarkFolder)?.parent // the top page (no folder) ends the walk
        }
    }

    /** Java callers hand this to SequencesKt.iterator as the sequence's suspending block. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<Any?>, continuation: Continuation<Unit>): Any? =
        (block as Function2<SequenceScope<Any?>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

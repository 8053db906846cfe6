package unnamed

import kotlin.coroutines.Continuation

/**
 * The walk of a bookmark folder as a sequence block, built as (kind, the compiled lambda's continuation slot, folder)
 * and run by the sequence iterator (KeySearchCollector: the parent picker's folders after the recent ones and the root).
 * Kind 1 yields every sub-folder, depth first (ItemCollector kind 1's walk: nested lists only); any other kind every
 * item under the folder (ItemCollector kind 0). No file builds a kind other than 1.
 */
class ItemListTraversal(
    private val kind: Int,
    completion: Continuation<*>?,
    private val folder: BookmarkFolder,
) : suspend (SequenceScope<Any>) -> Unit {
    override suspend fun invoke(scope: SequenceScope<Any>) {
        val items = folder.descendants()
        // SequenceScope restricts suspension to its own receiver: the call goes through SequenceScopeSink, as
        // ItemSequenceBuilder's does.
        val out: SequenceSink<Any?> = SequenceScopeSink(scope)
        out.yieldAll(if (kind == 1) items.filter { it is BookmarkFolder } else items)
    }
}

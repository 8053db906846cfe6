package unnamed

import kotlin.coroutines.Continuation

/**
 * ActionDispatcher3 kinds 11 and 12 (no file creates them): the sequence block that follows a bookmark
 * folder with everything under it, built as (kind, the compiled lambda's continuation slot, folder) and run through
 * SequenceSource's block form (kind 4). Kind 1 yields the folder's items depth first (BookmarkFolder.descendants, the
 * walk TemplateRenderer's folder export yields); no file builds another kind.
 */
class ItemSequenceBuilder(
    private val kind: Byte,
    completion: Continuation<*>?,
    private val folder: BookmarkFolder,
) : suspend (kotlin.sequences.SequenceScope<Any?>) -> Unit {
    override suspend fun invoke(scope: kotlin.sequences.SequenceScope<Any?>) {
        // SequenceScope restricts suspension to its own receiver: the call goes through SequenceScopeSink, as
        // TemplateRenderer's builder bodies do.
        val out: SequenceSink<Any?> = SequenceScopeSink(scope as kotlin.sequences.SequenceScope<Any>)
        out.yieldAll(folder.descendants())
    }
}

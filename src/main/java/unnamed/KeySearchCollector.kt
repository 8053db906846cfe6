@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class KeySearchCollector(
    private val tracker: ItemSelectionTracker,
    private val items: BookmarkFolder,
) : (SequenceScope<Any>, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** BookmarkEditDialog's form (tracker, items, the compiled lambda's continuation slot): the search as a sequence block. */
    constructor(tracker: ItemSelectionTracker, items: BookmarkFolder, completion: kotlin.coroutines.Continuation<*>?) : this(tracker, items)

    private val block: suspend SequenceScope<Any>.() -> Unit = { yieldAll(collect()) }

    /** The sequence builder runs this block: every selected item found, on the builder's scope. */
    override fun invoke(scope: SequenceScope<Any>, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)

    fun collect(): Sequence<Any> = sequence {
        val ids = tracker.selectedIds
        val elements = ids.elements
        val metadata = ids.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip groups of the hash table that hold no occupied slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every group but the last and 7 for the last one, since (i -
                    // lastIndex).inv() is negative only when i equals lastIndex.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A control byte below 0x80 marks an occupied slot.
                        if ((slot and 0xffL) < 0x80L) {
                            ErrorMessages.find(items, elements[(i shl 3) + j])?.let { yield(it) }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        // The selected matches come first, then the list itself, then its traversal.
        yield(items)
        yieldAll(iterator(ItemListTraversal(1, null, items)))
    }
}

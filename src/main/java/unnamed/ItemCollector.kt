/*
 * Walks a HistoryParentHolder's children into a sequence, chosen by kind: 0 yields every node plus
 * each list's allNodes, any other kind yields only lists. Children that are neither BookmarkNode
 * nor BookmarkList are skipped. collect extends SequenceScope, so it only runs inside a sequence
 * builder.
 */
package unnamed

class ItemCollector(
    private val owner: HistoryParentHolder,
    private val kind: Int
) {
    suspend fun SequenceScope<HistoryNode>.collect() {
        when (kind) {
            0 -> {
                // Every node, each nested list followed by all of its nodes
                for (item in owner) {
                    when (item) {
                        is BookmarkNode -> yield(item)
                        is BookmarkList -> {
                            yield(item)
                            yieldAll(item.allNodes())
                        }
                    }
                }
            }
            else -> {
                // Only nested lists, depth first
                for (item in owner) {
                    when (item) {
                        is BookmarkNode -> Unit
                        is BookmarkList -> {
                            yield(item)
                            val nested = ItemCollector(item, 1)
                            // Each nested list gets a fresh kind-1 collector in its own sequence,
                            // so a list is always yielded before the lists inside it.
                            yieldAll(sequence<HistoryNode> { with(nested) { collect() } })
                        }
                    }
                }
            }
        }
    }
}

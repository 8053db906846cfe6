/*
 * Builds a lazy sequence of resolved entries: first, optionally, every id in the index's groups,
 * then the ids keyed by each key in order. Any entry whose key hash is in excluded is skipped.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemFilterCoroutine(
    private val host: Ref.BooleanRef,
    private val holder: ServiceHolder5,
    private val keys: KeyList,
    private val excluded: HashSet2,
) {

    /**
     * Nothing runs until the sequence is iterated, and holder.index is read at that point.
     */
    fun entries(): Sequence<Entry> = sequence {
        // When host.element is true, the group pass is skipped and only keyed entries are
        // produced.
        if (!host.element) {
            val index = holder.index
            val resolver = index.resolver
            index.data.groups.forEach { group ->
                group.forEach { id ->
                    val entry = resolver.resolve(id)
                    // Exclusion compares key hash codes, so a distinct key with an equal hash is
                    // skipped too.
                    if (!excluded.contains(entry.key.hashCode())) {
                        yield(entry)
                    }
                }
            }
        }

        val values = keys.values
        val count = keys.size
        // Keys absent from ranges add nothing, and a repeated key yields its entries again.
        for (position in 0 until count) {
            val key = values[position]
            val index = holder.index
            val resolver = index.resolver
            val table = index.data.keyedIds
            val ranges = table.ranges
            val slot = ranges.indexOf(key)
            if (slot >= 0) {
                // Low 32 bits hold the run length, high 32 bits the start offset.
                val packed = ranges.values[slot]
                // For packed 0x0000000500000003 the run starts at 5 with length 3, so ids[5],
                // ids[6] and ids[7] are resolved.
                val length = (packed and 0xffffffffL).toInt()
                val start = (packed shr 32).toInt()
                for (offset in 0 until length) {
                    val entry = resolver.resolve(table.ids[start + offset])
                    if (!excluded.contains(entry.key.hashCode())) {
                        yield(entry)
                    }
                }
            }
        }
    }
}

/*
 * Lazily yields every occupied element of the owner's entries. It walks the metadata longs as
 * groups of eight one-byte slot markers, where a byte below 0x80 marks a full slot, and the group
 * index times 8 plus the byte position gives the element index.
 */
package unnamed

internal class ScanEntriesJob(
    private val owner: OffsetHolder
) {
    suspend fun SequenceScope<Any?>.run() {
        val raw = owner.entries
        val table = raw.elements
        val map = raw.metadata
        // With fewer than two metadata words, inner is negative and nothing is yielded.
        val inner = map.size - 2

        if (inner >= 0) {
            var outer = 0
            while (true) {
                var word = map[outer]
                // Only look into groups that hold at least one full slot
                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Evaluates to 8 while outer is below inner and to 7 on the last group. For
                    // map.size 3, inner is 1: group 0 scans 8 slots and group 1 scans 7.
                    val size = 8 - ((outer - inner).inv() ushr 31)
                    for (j in 0 until size) {
                        if ((word and 0xffL) < 0x80L) {
                            yield(table[(outer shl 3) + j])
                        }
                        word = word shr 8
                    }
                    // A short size only occurs on the last group, so the scan ends there.
                    if (size != 8) return
                }
                if (outer == inner) return
                outer++
            }
        }
    }
}

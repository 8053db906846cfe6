/*
 * Yields the keys of a hash table's full slots in slot order, reading the control bytes eight per
 * block and storing each slot's index in the cursor just before its key is yielded.
 */
package unnamed

class MapKeyFlowCoroutine(private val table: HashTable, private val cursor: KeyCursor) {

    suspend fun SequenceScope<Any?>.emitKeys() {
        val meta = table.meta
        val blocks = meta.controlBytes
        val lastBlock = blocks.size - 2
        var blockIndex = 0

        // Each block packs eight control bytes; a byte below 0x80 marks a full slot
        while (blockIndex <= lastBlock) {
            val block = blocks[blockIndex]
            // Skips a block whose every byte has its high bit set and lowest bit clear, since no
            // byte there can be below 0x80.
            if ((block.inv() shl 7) and block and -0x7f7f7f7f7f7f7f80 != -0x7f7f7f7f7f7f7f80) {
                // Gives 8 before lastBlock and 7 at it: with blockIndex 3 and lastBlock 3 the
                // difference is 0, its inverse -1, and shifting that right unsigned by 31 gives 1.
                val limit = 8 - ((blockIndex - lastBlock).inv() ushr 31)
                var bytes = block

                for (i in 0 until limit) {
                    if (bytes and 255L < 128L) {
                        val id = (blockIndex shl 3) + i
                        cursor.index = id
                        yield(table.meta.keys[id])
                    }
                    bytes = bytes shr 8
                }

                if (limit != 8) break
            }
            blockIndex++
        }
    }
}

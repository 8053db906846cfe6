package unnamed

/** Поочередно отдаём в последовательность все элементы [SegmentOwner.store]. */
internal class SegmentScanner(private val owner: SegmentOwner) {

    suspend fun SequenceScope<Any?>.scan() {
        val store = owner.store
        val elements = store.elements
        val metadata = store.metadata
        // The last metadata word is never scanned. With fewer than two words there are no groups.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var i = 0
        while (true) {
            var word = metadata[i]
            // в группе из 8 слотов есть хотя бы один занятый
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // в последней группе проверяем на один слот меньше
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // старший бит байта сброшен — слот занят
                    if (word and 0xffL < 0x80L) {
                        // Slot j of group i maps to element i * 8 + j; for example, group 2, slot
                        // 3 is element 19.
                        yield(elements[(i shl 3) + j])
                    }
                    word = word shr 8
                }
                if (count != 8) return
            }
            if (i == lastIndex) return
            i++
        }
    }
}

/*
 * Lazily yields the non-null keys first, then one id per set bit: base plus bit for lowBits, base
 * plus 64 plus bit for highBits.
 */
package unnamed

fun Request.emitIds(): Sequence<Long> = sequence {
    // Emit id set
    keys?.forEach { yield(it) }
    // Emit ids from bitmap
    var bitmap = lowBits
    if (bitmap != 0L) {
        val baseId = base
        repeat(64) { bit ->
            if (bitmap and (1L.shl(bit)) != 0L) {
                yield(baseId.plus(bit))
            }
        }
    }
    bitmap = highBits
    if (bitmap != 0L) {
        val baseId = base.plus(64)
        repeat(64) { bit ->
            if (bitmap and (1L.shl(bit)) != 0L) {
                yield(baseId.plus(bit))
            }
        }
    }
}

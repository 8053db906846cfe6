/*
 * Flattens a tagged holder into emitted sequence items. Tags 0 and 1 unwrap a single value, tag 2
 * emits two arrays, and any other tag expands a bit set. A holder whose type does not match its
 * tag fails at the cast.
 */
package unnamed

internal suspend fun PageSequence<Any>.resolveValue(tag: Byte, value: Any?) {
    when (tag.toInt()) {
        0 -> resolveHolder((value as ValueHolder).value)
        1 -> resolveHolder((value as OtherValueHolder).value)
        2 -> resolveArrays(value as ArrayHolder)
        else -> resolveBits((value as BitsHolder))
    }
}

/**
 * A null value emits nothing. Pairs and triples emit their parts in order, and array elements are
 * cast to String. Any other type raises an illegal-state error.
 */
private suspend fun PageSequence<Any>.resolveHolder(value: Any?) {
    when (value) {
        null -> {}
        is String -> emit(value)
        is PairValue -> {
            emit(value.first)
            emit(value.second)
        }
        is TripleValue -> {
            emit(value.first)
            emit(value.second)
            emit(value.third)
        }
        is Array<*> -> {
            for (x in value as Array<String>) emit(x)
        }
        else -> throwIllegalState("Invalid type for value: ${value::class.simpleName}")
    }
}

private suspend fun PageSequence<Any>.resolveArrays(arrayHolder: ArrayHolder) {
    val values = arrayHolder.values
    val negatedValues = arrayHolder.negatedValues
    var i = 0
    // The loop is bounded by values.length, not by the size of data.
    while (i < values.length) {
        emit(values.data[i] as String)
        i++
    }
    // Entries of the second array are emitted with a "~" prefix.
    var i2 = 0
    while (i2 < negatedValues.length) {
        emit("~" + (negatedValues.data[i2] as String))
        i2++
    }
}

private suspend fun PageSequence<Any>.resolveBits(bitsHolder: BitsHolder) {
    val low = bitsHolder.low
    val high = bitsHolder.high
    val base = bitsHolder.base
    // Explicit values are emitted before the bit-derived numbers. A null list is skipped.
    bitsHolder.values?.forEach { emit(it) }
    // Set bits of the low word map to base + i, those of the high word to base + 64 + i.
    for (i in 0..63) {
        // With base 10, low 5 (bits 0 and 2) emits 10 and 12, and high 1 emits 74.
        if (low and (1L shl i) != 0L) emit((base + i).toLong())
    }
    for (i in 0..63) {
        if (high and (1L shl i) != 0L) emit((base + i + 64).toLong())
    }
}

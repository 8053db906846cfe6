// Named only by ImageViewHelper's map-builder kind (the constructor taking an expected size, as HttpExchange builds its
// flag map; Guava's ImmutableMap.Builder internals under made-up names, Guava not being on the app's class path):
// the built map, its entry set, the duplicate-key record and the helpers its put/putAll/buildMap call.
package unnamed

/** An unmodifiable map of the builder's pairs, in the order they were put. */
class ArrayImmutableMap private constructor(private val map: LinkedHashMap<Any?, Any?>) : Map<Any?, Any?> by map {

    override val entries: Set<Map.Entry<Any?, Any?>> = FrozenCollection(map.entries)

    override fun toString(): String = map.toString()

    companion object {
        /**
         * Takes [size] pairs stored interleaved in [array] (key at 2i, value at 2i+1). A repeated key keeps its
         * first position and its last value; it is recorded in [builder]'s secondary slot, or thrown when no
         * builder is given.
         */
        @JvmStatic
        fun create(size: Int, array: Array<Any?>, builder: ImageViewHelper?): ArrayImmutableMap {
            val map = LinkedHashMap<Any?, Any?>(size * 2)
            for (i in 0 until size) {
                val key = array[2 * i]
                val value = array[2 * i + 1]
                val previous = map.put(key, value)
                if (previous != null) {
                    val duplicate = DuplicateKey(key, previous, value)
                    if (builder == null) throw duplicate.toException()
                    if (builder.secondary == null) builder.secondary = duplicate
                }
            }
            return ArrayImmutableMap(map)
        }
    }
}

/** A read-only entry set whose iterate() walks it in order. */
class FrozenCollection(private val set: Set<Map.Entry<Any?, Any?>>) : Set<Map.Entry<Any?, Any?>> by set {
    fun iterate(): Iterator<Map.Entry<Any?, Any?>> = set.iterator()
}

/** Two values put under one key. */
class DuplicateKey(@JvmField val key: Any?, @JvmField val value1: Any?, @JvmField val value2: Any?) {
    fun toException(): IllegalArgumentException =
        IllegalArgumentException("Multiple entries with same key: $key=$value1 and $key=$value2")
}

object CapacityUtil {
    /** Grows by half plus one, or to the next power of two at or above [minCapacity] when that is more. */
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than Integer.MAX_VALUE elements" }
        if (minCapacity <= oldCapacity) return oldCapacity
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
    }
}

object ErrorUtil {
    @JvmStatic
    fun nullPointer(message: String): Nothing = throw NullPointerException(message)
}

object TextUtil {
    /** The parts joined in a builder of the given capacity. */
    @JvmStatic
    fun concat(capacity: Int, vararg parts: Any?): String {
        val builder = StringBuilder(capacity)
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}

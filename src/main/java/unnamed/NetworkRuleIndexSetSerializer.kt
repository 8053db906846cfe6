/*
 * Converts a NetworkRuleIndexSet's androidx primitive collections into standard maps and lists, so
 * stock kotlinx serializers can write them, and converts them back on reading. serializerOf ties
 * each field index to a serializer shape. The descriptor, serialize and deserialize all follow the
 * index order of names, so names, the field list and the constructor arguments must change
 * together. Decoding collects every element by index before building anything, which lets it
 * report all missing fields at once.
 */
package unnamed

import androidx.collection.IntList
import androidx.collection.MutableIntIntMap
import androidx.collection.MutableIntList
import androidx.collection.MutableIntObjectMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of CapacityHint.indexSet, the network index the last load built (FilterEngineState.compile), so the
 * capacity hint file holds it and reads back: its twelve fields in order, the histogram as an int map, the three token
 * maps as int -> int list maps and the eight untokened/exception lists as int lists. JsonProvider's Json registers it
 * for IndexSet (IndexSetSerializer is polymorphic over that interface).
 */
object NetworkRuleIndexSetSerializer : KSerializer<NetworkRuleIndexSet> {
    private val histogram = MapSerializer(Int.serializer(), Int.serializer())
    private val tokenMap = MapSerializer(Int.serializer(), ListSerializer(Int.serializer()))
    private val indices = ListSerializer(Int.serializer())
    private val names = listOf("tokenHashHistogram", "ruleTokenHashes", "importantRuleTokenHashes", "exceptionRuleTokenHashes",
        "noTokenRuleIndices", "noTokenImportantRuleIndices", "noTokenExceptionRuleIndices", "elemHideExceptionRuleIndices",
        "genericHideExceptionRuleIndices", "jsInjectExceptionRuleIndices", "redirectRuleRuleIndices",
        "redirectRuleExceptionRuleIndices")

    /**
     * Index 0 is the histogram, 1 to 3 are token maps, and 4 to 11 are index lists; for example,
     * index 2 gets tokenMap. The unchecked cast lets one call site encode or decode any of the
     * three shapes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serializerOf(index: Int) = (if (index == 0) histogram else if (index < 4) tokenMap else indices) as KSerializer<Any>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.NetworkRuleIndexSet") {
        for ((index, name) in names.withIndex()) element(name, serializerOf(index).descriptor)
    }

    /**
     * Copies an IntList into a read-only List element by element; for example, [3, 7] becomes
     * listOf(3, 7).
     */
    private fun IntList.toList() = List(size) { this[it] }

    /**
     * Pre-sizes the list to the input's size, then appends the values in order.
     */
    private fun List<Int>.toIntList() = MutableIntList(size).also { list -> forEach { list.add(it) } }

    override fun serialize(encoder: Encoder, value: NetworkRuleIndexSet) = encoder.encodeStructure(descriptor) {
        val fields = listOf(value.tokenHashHistogram, value.ruleTokenHashes, value.importantRuleTokenHashes,
            value.exceptionRuleTokenHashes, value.noTokenRuleIndices, value.noTokenImportantRuleIndices,
            value.noTokenExceptionRuleIndices, value.elemHideExceptionRuleIndices, value.genericHideExceptionRuleIndices,
            value.jsInjectExceptionRuleIndices, value.redirectRuleRuleIndices, value.redirectRuleExceptionRuleIndices)
        for ((index, field) in fields.withIndex()) {
            // Fields are told apart by runtime type, not by index. An int-int map becomes Map<Int,
            // Int>, and an int-object map becomes Map<Int, List<Int>> with each value copied from
            // an IntList. Anything else is cast to IntList, and the cast throws ClassCastException
            // if it is not one.
            val plain: Any = when (field) {
                is MutableIntIntMap -> buildMap { field.forEach { key, count -> put(key, count) } }
                is MutableIntObjectMap<*> -> buildMap { field.forEach { key, rules -> put(key, (rules as IntList).toList()) } }
                else -> (field as IntList).toList()
            }
            // The shape just built has to match serializerOf(index); for example, a histogram
            // holding 5 -> 2 is written as the plain map 5 -> 2.
            encodeSerializableElement(descriptor, index, serializerOf(index), plain)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkRuleIndexSet = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<Any>(names.size)
        // Elements are read in whatever order the decoder yields them, each into its own index
        // slot; a repeated element overwrites the earlier value.
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            values[index] = decodeSerializableElement(descriptor, index, serializerOf(index))
        }
        // All twelve are required, as the plugin's serializers require their fields.
        val missing = names.indices.filter { values[it] == null }
        // All missing names are collected first, so one exception lists every absent field, for
        // example [noTokenRuleIndices, redirectRuleRuleIndices].
        if (missing.isNotEmpty()) throw MissingFieldException(missing.map { names[it] },
            "Fields ${missing.map { names[it] }} are required for type with serial name '${descriptor.serialName}', but they were missing", null)
        val counts = MutableIntIntMap().also { map -> (values[0] as Map<Int, Int>).forEach { (key, count) -> map[key] = count } }
        // Slots 1 to 3 become mutable int-object maps, in the order ruleTokenHashes,
        // importantRuleTokenHashes, exceptionRuleTokenHashes, and are passed as maps[0] to
        // maps[2].
        val maps = (1..3).map { index ->
            MutableIntObjectMap<MutableIntList>().also { map ->
                (values[index] as Map<Int, List<Int>>).forEach { (key, rules) -> map[key] = rules.toIntList() }
            }
        }
        // Slots 4 to 11 become the eight lists, passed as lists[0] to lists[7] in the order of
        // names.
        val lists = (4..11).map { (values[it] as List<Int>).toIntList() }
        NetworkRuleIndexSet(counts, maps[0], maps[1], maps[2], lists[0], lists[1], lists[2], lists[3], lists[4], lists[5],
            lists[6], lists[7])
    }
}

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An ItemList written as the JSON list of its elements, each by [element] (AutocompleteSourceLoader's sources). */
class ItemListSerializer(element: KSerializer<*>) : KSerializer<ItemList> {
    @Suppress("UNCHECKED_CAST")
    private val list = ListSerializer(element as KSerializer<Any?>)

    override val descriptor: SerialDescriptor get() = list.descriptor

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ItemList) =
        encoder.encodeSerializableValue(list, value.items as List<Any?>)

    override fun deserialize(decoder: Decoder): ItemList = ItemList(decoder.decodeSerializableValue(list))
}

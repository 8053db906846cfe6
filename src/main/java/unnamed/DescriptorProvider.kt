// The element descriptors of kotlinx.serialization's JsonElement descriptor (DispatchFunction kind 24), by kind: 10 JsonPrimitive, 11 JsonNull, 12 JsonLiteral, 13 JsonObject, 14 JsonArray.
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DescriptorProvider(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        10 -> JsonPrimitive.serializer().descriptor
        11 -> JsonNull.serializer().descriptor
        // JsonLiteral's serializer is internal to the library; its descriptor is this string primitive.
        12 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        13 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}

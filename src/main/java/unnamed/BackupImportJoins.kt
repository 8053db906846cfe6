// Joins: the kotlinx.serialization names the settings backup import (Utils2.importZipArchive) calls: JsonFormats =
// Json.Default, SerializerWrappers.nullable = the builtins' KSerializer.nullable, ValueDeserializer =
// DeserializationStrategy.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

typealias ValueDeserializer = DeserializationStrategy<Any?>

object JsonFormats {
    @JvmStatic
    fun defaultFormat(): Json = Json
}

object SerializerWrappers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}

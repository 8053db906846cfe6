// kotlinx.serialization.json.Json under the name BlobDownloadDialog reads its bridge's codec by; forwards to the library.
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class JsonCodec(@JvmField val json: Json = Json) {
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}

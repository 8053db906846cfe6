// kotlinx.serialization.json.Json.decodeFromString under the name AutocompleteSourceLoader calls it by; forwards to the library.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

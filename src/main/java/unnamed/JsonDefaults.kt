package unnamed

import java.io.InputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * The Json instance that the file loaders and writers share: the app's one Json (JsonProvider).
 */
object JsonDefaults {
    @JvmStatic
    val json: Json
        get() = JsonProvider.getJson()

    @JvmStatic
    fun get(): Json = json

    /** The same Json under the name restoreDatabaseFromZip calls. */
    @JvmStatic
    fun json(): Json = json

    @OptIn(ExperimentalSerializationApi::class)
    inline fun <reified T> decodeFromStream(stream: InputStream): T = json.decodeFromStream(stream)
}

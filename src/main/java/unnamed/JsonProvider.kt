package unnamed

import kotlinx.serialization.json.Json

/**
 * The app's shared kotlinx Json instance.
 */
object JsonProvider {
    @JvmStatic
    fun getJson(): Json = Json

    @JvmStatic
    fun json(): Json = Json
}

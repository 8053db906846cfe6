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

    /** The same instance under CoroutineBlock kind 2's name. */
    @JvmStatic
    fun get(): Json = Json
}
